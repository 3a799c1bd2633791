// Stand-in for the obfuscated UI toolkit (no registry serves it): v is the base component.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import Classes.ActionEvent;

public class v {
    int x, y, w, h, px, py, pw = -1, ph = -1;
    Object constraint;
    private final bm style = new bm(false), focusStyle = new bm(true);
    private final Vector listeners = new Vector();

    public void e(int x) {
        px = x;
    }

    public void f(int y) {
        py = y;
    }

    /** Width. */
    public void g(int w) {
        pw = w;
    }

    public bm a_15() {
        return style;
    }

    /** The style used while the component has the focus. */
    public bm d_2() {
        return focusStyle;
    }

    /** Shows style changes now. */
    public void c_6() {
        r.a().repaint();
    }

    public void a(ae listener) {
        listeners.addElement(listener);
    }

    void fire() {
        for (int i = 0; i < listeners.size(); i++) {
            ((ae) listeners.elementAt(i)).a(new ActionEvent(this));
        }
    }

    int prefW() {
        return pw >= 0 ? pw : contentW();
    }

    int prefH() {
        return ph >= 0 ? ph : contentH();
    }

    int contentW() {
        return 0;
    }

    int contentH() {
        return 0;
    }

    boolean focusable() {
        return false;
    }

    /** Handles a key's game action; false leaves it to the form. */
    boolean key(int action) {
        return false;
    }

    /** A pointer press at (px, py) inside the component acts as its fire key. */
    void press(int px, int py) {
        key(Canvas.FIRE);
    }

    int focusTop() {
        return y;
    }

    int focusBottom() {
        return y + h;
    }

    void paint(Graphics g, boolean focused) {
        (focused ? focusStyle : style).paint(g, x, y, w, h);
    }
}
