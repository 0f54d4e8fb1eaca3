/*
 * Checks level 1 turns. A new game sets the boards and start positions, an arrow key moves the
 * girl one cell while the enemy takes up to two, and a wall only turns her. Being caught leads
 * through the shutter to game over and the menu. isBlock reads a cell's sides, and the enemy
 * checks walls before it steps.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class TurnTest extends MazeTest {

    @Test
    public void newGameLoadsLevelOne() {
        newGame();
        assertEquals(1, canvas.GameLevel);
        assertSame(Map.map11, canvas.map1);
        assertSame(Map.map12, canvas.map2);
        assertSame(Map.map13, canvas.map3);
        assertSame(Map.map14, canvas.map4);
        assertEquals(237, canvas.girl.PositionX);
        assertEquals(381, canvas.girl.PositionY);
        assertEquals(280, canvas.enemy.PositionX);
        assertEquals(110, canvas.enemy.PositionY);
        assertEquals(456, canvas.door.PositionX);
        assertEquals(424, canvas.door.PositionY);
        assertEquals(Map.Right, canvas.door.Direction);
    }

    @Test
    public void stepMovesOneCellAndWallOnlyTurns() {
        newGame();
        turn(Canvas.UP);
        assertEquals(237, canvas.girl.PositionX);
        // A cell is 45 pixels, so UP moves her from y 381 to 336 with x unchanged.
        assertEquals(381 - 45, canvas.girl.PositionY);
        // two cells for her one: left first, then down
        assertEquals(280 - 45, canvas.enemy.PositionX);
        assertEquals(110 + 45, canvas.enemy.PositionY);

        // a wall on her right: she turns to face it and no turn passes
        press(Canvas.RIGHT);
        // No turn starts, so there is nothing for waitTurn to wait on, and a fixed pause stands in
        // for it.
        sleep(300);
        assertEquals(Map.Right, canvas.girl.PreDirection);
        assertEquals(237, canvas.girl.PositionX);
        assertEquals(381 - 45, canvas.girl.PositionY);
        assertEquals(280 - 45, canvas.enemy.PositionX);
        assertEquals(110 + 45, canvas.enemy.PositionY);
        // goTimes still 2 with all positions unchanged shows that no turn was counted.
        assertEquals(2, canvas.goTimes);
    }

    @Test
    public void caughtShowsGameOverThenMenu() {
        newGame();
        // These five turns put her where the enemy catches her.
        turn(Canvas.UP);
        turn(Canvas.DOWN);
        turn(Canvas.RIGHT);
        turn(Canvas.RIGHT);
        turn(Canvas.UP);
        waitState(GameInterface.GS_SHUTTER);
        waitState(GameInterface.GS_GameOver);
        waitState(GameInterface.GS_MainMenuSign);
    }

    @Test
    public void isBlockReadsEachSideOfTheCell() {
        // The y value 155 is row 1, because row 6 is at 380 and 380 − 5·45 = 155. The x value 238
        // is column 2, because column 0 is at 148 and 148 + 2·45 = 238.
        newGame();
        // level 1, row 1, column 2: walls on the left and at the bottom only
        assertTrue(canvas.isBlock(Map.Left, 238, 155));
        assertFalse(canvas.isBlock(Map.Right, 238, 155));
        assertFalse(canvas.isBlock(Map.Up, 238, 155));
        assertTrue(canvas.isBlock(Map.Down, 238, 155));
    }

    @Test
    public void enemyTriesLeftRightUpDownAndNeverCrossesAWall() {
        newGame();
        canvas.girl.PositionX = 148; // row 6, column 0
        canvas.girl.PositionY = 380;
        canvas.enemy.PositionX = 419; // row 3, column 6: a wall on its left
        canvas.enemy.PositionY = 245;
        // One DOWN turn of hers gives the enemy its two steps.
        turn(Canvas.DOWN);
        // down past the wall first, then left
        assertEquals(419 - 45, canvas.enemy.PositionX);
        assertEquals(245 + 45, canvas.enemy.PositionY);
    }
}
