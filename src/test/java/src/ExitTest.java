/*
 * Choosing the last menu item, index 4, must end the MIDlet, so the emulator stops reporting a
 * MyMidlet.
 */
package src;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends MazeTest {

    @Test
    public void lastItemEndsTheMidlet() {
        choose(4);
        waitFor("the MIDlet to end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof MyMidlet));
    }
}
