/*
 * Entry point of the maze game. startApp shows a new MyCanvas that holds this MIDlet, and exit()
 * runs destroyApp, then notifyDestroyed.
 */
package src;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MyMidlet extends MIDlet {

    protected void startApp() {
        Display.getDisplay(this).setCurrent(new MyCanvas(this));
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void exit() {//退出游戏
        destroyApp(true);
        notifyDestroyed();
    }
}
