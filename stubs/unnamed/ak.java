// Stand-in for the obfuscated UI toolkit (no registry serves it): ak is a list of items (icon and
// name); up and down move the selection, fire or a pointer press on a row calls its listeners.
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ak extends v {
    private final cd model;
    private ac options = new ac();
    int sel;

    public ak() {
        this(new cd());
    }

    public ak(cd model) {
        this.model = model;
    }

    public void a(Object item) {
        model.a(item);
    }

    public cd a_18() {
        return model;
    }

    public void a(ac options) {
        this.options = options;
    }

    public Object a_17() {
        return sel < count() ? model.items.elementAt(sel) : null;
    }

    int count() {
        return model.items.size();
    }

    int rowH() {
        int rh = Font.getDefaultFont().getHeight();
        for (int i = 0; i < count(); i++) {
            av icon = icon(i);
            rh = icon == null ? rh : Math.max(rh, icon.img.getHeight());
        }
        return rh + 4;
    }

    private av icon(int i) {
        Object item = model.items.elementAt(i);
        return item instanceof cf ? ((cf) item).icon : null;
    }

    int contentW() {
        int cw = 0;
        for (int i = 0; i < count(); i++) {
            av icon = icon(i);
            cw = Math.max(cw, Font.getDefaultFont().stringWidth(name(i)) + (icon == null ? 0 : icon.img.getWidth()) + 8);
        }
        return cw;
    }

    int contentH() {
        return count() * rowH();
    }

    private String name(int i) {
        return (options.numbers ? (i + 1) + ". " : "") + model.items.elementAt(i);
    }

    boolean focusable() {
        return true;
    }

    boolean key(int action) {
        if (action == Canvas.UP && sel > 0) {
            sel--;
        } else if (action == Canvas.DOWN && sel < count() - 1) {
            sel++;
        } else if (action == Canvas.FIRE) {
            fire();
        } else {
            return false;
        }
        return true;
    }

    void press(int px, int py) {
        if (py / rowH() < count()) {
            sel = py / rowH();
            fire();
        }
    }

    int focusTop() {
        return y + sel * rowH();
    }

    int focusBottom() {
        return focusTop() + rowH();
    }

    void paint(Graphics g, boolean focused) {
        super.paint(g, false);
        for (int i = 0; i < count(); i++) {
            row(g, i, x, y + i * rowH(), w, focused && i == sel);
        }
    }

    void row(Graphics g, int i, int rx, int ry, int rw, boolean selected) {
        bm style = selected ? d_2() : a_15();
        if (selected) {
            style.paint(g, rx, ry, rw, rowH());
        }
        av icon = icon(i);
        int iw = icon == null ? 0 : icon.img.getWidth() + 2;
        int ix = options.rightToLeft ? rx + rw - iw : rx + 2;
        if (icon != null) {
            g.drawImage(icon.img, ix, ry + 2, 0);
        }
        g.setColor(style.fg);
        g.drawString(name(i), options.rightToLeft ? ix - 2 : ix + iw, ry + 2,
                Graphics.TOP | (options.rightToLeft ? Graphics.RIGHT : Graphics.LEFT));
    }
}
