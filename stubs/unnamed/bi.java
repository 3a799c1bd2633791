// Stand-in for the obfuscated UI toolkit (no registry serves it): bi is an image button; fire, or
// a pointer press on it, calls its listeners.
package unnamed;

import javax.microedition.lcdui.Canvas;

public class bi extends ap {
    public bi(av img) {
        super(img);
    }

    int contentW() {
        return super.contentW() + 6;
    }

    int contentH() {
        return super.contentH() + 6;
    }

    boolean focusable() {
        return true;
    }

    boolean key(int action) {
        if (action != Canvas.FIRE) {
            return false;
        }
        fire();
        return true;
    }
}
