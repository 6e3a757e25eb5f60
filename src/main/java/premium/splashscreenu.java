package premium;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Splash screen shown while run() waits its three seconds. The art is missing, so it paints a
 * blank screen as a placeholder.
 */
public class splashscreenu extends Canvas {

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
    }
}
