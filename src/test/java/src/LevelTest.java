/*
 * Checks the moves between levels. Walking level 1 to its door passes through the shutter and pass
 * screens into level 2 with its own board and start positions. Setting GameLevel to 4 before the
 * same walk loads level 5, and that level's door ends at the menu.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LevelTest extends MazeTest {

    /** Level 1's way to the door. */
    static void walkLevelOne() {
        turn(Canvas.DOWN);
        // After one DOWN, five RIGHT steps reach level 1's door, and each turn waits until both
        // figures stand still.
        for (int i = 0; i < 5; i++) {
            turn(Canvas.RIGHT);
        }
        waitState(GameInterface.GS_SHUTTER);
        waitState(GameInterface.GS_GamePass);
    }

    @Test
    public void doorLoadsTheNextLevel() {
        newGame();
        walkLevelOne();
        waitFor("level 2", () -> canvas.GameState == GameInterface.GS_Game && canvas.GameLevel == 2);
        assertSame(Map.map21, canvas.map1);
        assertEquals(238, canvas.girl.PositionX);
        assertEquals(155, canvas.girl.PositionY);
        assertEquals(192, canvas.enemy.PositionX);
        assertEquals(428, canvas.enemy.PositionY);
        assertEquals(154, canvas.door.PositionY);
    }

    @Test
    public void lastLevelReturnsToTheMenu() {
        newGame();
        canvas.GameLevel = 4; // no key sequence wins level 4: its pass is taken on level 1's board
        walkLevelOne();
        waitFor("level 5", () -> canvas.GameState == GameInterface.GS_Game && canvas.GameLevel == 5);
        assertSame(Map.map51, canvas.map1);
        assertSame(Map.map52, canvas.map2);
        assertSame(Map.map53, canvas.map3);
        assertSame(Map.map54, canvas.map4);
        assertEquals(462, canvas.enemy.PositionX);

        canvas.girl.PositionX = 418; // placed left of the door, row 7, column 6
        canvas.girl.PositionY = 425;
        turn(Canvas.RIGHT);
        waitState(GameInterface.GS_SHUTTER);
        waitState(GameInterface.GS_GamePass);
        // After level 5's pass no further level loads: the menu sign screen follows, and GameLevel
        // stays 5.
        waitState(GameInterface.GS_MainMenuSign);
        assertEquals(5, canvas.GameLevel);
    }
}
