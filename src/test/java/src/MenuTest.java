/*
 * Checks the menu. The start passes the logo screen, UP and DOWN clamp the highlight, and FIRE
 * leaves the help and about screens for the menu.
 */
package src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest extends MazeTest {

    @Test
    public void startShowsLogoThenMenu() {
        assertTrue(logoShown);
        assertEquals(GameInterface.GS_MainMenuSign, canvas.GameState);
    }

    @Test
    public void upAndDownStopAtBothEnds() {
        // Six presses are more than the five items allow, so the index must stop at 0 and then at
        // 4.
        for (int i = 0; i < 6; i++) {
            press(Canvas.UP);
        }
        assertEquals(0, canvas.menuIndex);
        for (int i = 0; i < 6; i++) {
            press(Canvas.DOWN);
        }
        assertEquals(4, canvas.menuIndex);
        press(Canvas.UP);
        assertEquals(3, canvas.menuIndex);
    }

    @Test
    public void fireLeavesHelp() {
        choose(3);
        waitState(GameInterface.GS_Help);
        // FIRE waits until isRepaint is cleared, so the key reaches a screen that has been drawn.
        waitFor("help to be drawn", () -> !canvas.isRepaint);
        sleep(500); // as long as a player looks: the run thread's loop gets compiled
        press(Canvas.FIRE);
        waitState(GameInterface.GS_MainMenuSign);
    }

    @Test
    public void fireLeavesAbout() {
        choose(2);
        waitState(GameInterface.GS_About);
        waitFor("about to be drawn", () -> !canvas.isRepaint);
        sleep(500);
        press(Canvas.FIRE);
        waitState(GameInterface.GS_MainMenuSign);
    }
}
