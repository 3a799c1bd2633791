// Stand-in for the obfuscated UI toolkit (no registry serves it): l is a combo box showing its
// selected item between arrows; left, right, fire or a press on either half step the selection
// and call its listeners.
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class l extends ak {
    private static final int ARROW = 10;

    public l(cd model) {
        super(model);
    }

    public void c(int index) {
        sel = index;
    }

    public int c_7() {
        return sel;
    }

    int contentW() {
        return super.contentW() + 2 * ARROW;
    }

    int contentH() {
        return rowH();
    }

    boolean key(int action) {
        if (action != Canvas.LEFT && action != Canvas.RIGHT && action != Canvas.FIRE) {
            return false;
        }
        step(action == Canvas.LEFT ? -1 : 1);
        return true;
    }

    void press(int px, int py) {
        step(px < w / 2 ? -1 : 1);
    }

    private void step(int by) {
        sel = (sel + by + count()) % count();
        fire();
    }

    int focusTop() {
        return y;
    }

    void paint(Graphics g, boolean focused) {
        (focused ? d_2() : a_15()).paint(g, x, y, w, h);
        row(g, sel, x + ARROW, y, w - 2 * ARROW, focused);
        g.drawString("<", x + 1, y + h / 2 - 6, Graphics.TOP | Graphics.LEFT);
        g.drawString(">", x + w - 1, y + h / 2 - 6, Graphics.TOP | Graphics.RIGHT);
    }
}
