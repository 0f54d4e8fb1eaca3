package src;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Before;
import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts MyMidlet in MicroEmulator's headless phone as the README does, once per JVM (surefire
 * forks one JVM per test class), and presses keys on its canvas as the emulator does.
 */
public abstract class MazeTest {

    static MyCanvas canvas;
    /** True when the canvas was first seen on the logo screen. */
    static boolean logoShown;

    @BeforeClass
    public static void startMidlet() {
        Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "640", "526", "src.MyMidlet"});
        waitFor("the canvas to be current", () -> MIDletBridge.getCurrentMIDlet() instanceof MyMidlet
                && Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() instanceof MyCanvas);
        canvas = (MyCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
        logoShown = canvas.GameState == GameInterface.GS_Logo;
    }

    /** Each test begins at the menu; a game left between turns is ended through GameState. */
    @Before
    public void backToMenu() {
        if (canvas.GameState == GameInterface.GS_Game) {
            waitTurn();
            canvas.GameState = GameInterface.GS_MainMenu;
        }
        waitFor("the menu", () -> canvas.GameState == GameInterface.GS_MainMenuSign);
    }

    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            sleep(2);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void waitState(int state) {
        waitFor("GameState " + state, () -> canvas.GameState == state);
    }

    static void press(int action) {
        canvas.keyPressed(canvas.getKeyCode(action));
    }

    /** Her last frame sets her Direction just before goTimes, so the end must hold for a while. */
    static void waitTurn() {
        BooleanSupplier still = () -> canvas.girl.Direction == Map.Stop && canvas.enemy.Direction == Map.Stop
                && canvas.goTimes == 2 && !canvas.isEnemyTurn;
        do {
            waitFor("the turn to end", still);
            sleep(100);
        } while (!still.getAsBoolean());
    }

    /** One arrow key, then waits until the girl and the enemy stand still again. */
    static void turn(int action) {
        press(action);
        waitTurn();
    }

    /** Moves the highlight to item and presses FIRE. */
    static void choose(int item) {
        for (int i = 0; i < 4; i++) {
            press(Canvas.UP);
        }
        for (int i = 0; i < item; i++) {
            press(Canvas.DOWN);
        }
        press(Canvas.FIRE);
    }

    /** Menu item 0: level 1 is on the board. */
    static void newGame() {
        choose(0);
        waitState(GameInterface.GS_Game);
    }
}
