// Stand-in for the obfuscated UI toolkit (no registry serves it): aq is a form. It lays out its
// components, keeps the focus (up/left and down/right move it), scrolls to the focused component
// and keeps its commands on a soft-key bar.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import Classes.ActionEvent;

public class aq {
    final Vector comps = new Vector(), cmds = new Vector();
    private final bm style = new bm(false);
    private Object layout = new ay(2);
    private int focus = -1, scroll;
    private boolean scrollable = true;

    public int j() {
        return r.a().b_4();
    }

    public int k() {
        return r.a().c_4();
    }

    public void a(Object layout) {
        this.layout = layout;
    }

    public void a__3() {
        comps.removeAllElements();
        focus = -1;
        scroll = 0;
    }

    public void C() {
        cmds.removeAllElements();
    }

    public void a_20(v comp) {
        comps.addElement(comp);
    }

    public void a(Object constraint, v comp) {
        comp.constraint = constraint;
        a_20(comp);
    }

    public void f(cf command) {
        cmds.addElement(command);
    }

    /** Lays the form out and shows it. */
    public void x() {
        g_4();
        if (focused() == null) {
            move(1);
        }
        r.a().show(this);
    }

    /** Lays the form out again and repaints it. */
    public void g_4() {
        int fw = j(), fh = viewH(), pos = 0;
        for (int i = 0; i < comps.size(); i++) {
            v c = comp(i);
            c.w = c.prefW();
            c.h = c.prefH();
            c.x = c.px;
            c.y = c.py;
            if (layout instanceof bv) {
                c.x = c.px * j() / ((bv) layout).w;
                c.y = c.py * k() / ((bv) layout).h;
            } else if (layout instanceof ay && ((ay) layout).axis == 2) {
                c.x = 0;
                c.y = pos;
                c.w = fw;
                pos += c.h;
            } else if (layout instanceof ay) {
                c.x = pos;
                c.y = 0;
                c.h = fh;
                pos += c.w;
            } else if ("Center".equals(c.constraint)) {
                c.x = 0;
                c.y = 0;
                c.w = fw;
                c.h = fh;
            }
        }
        r.a().repaint();
    }

    /** Keeps the form from scrolling. */
    public void h_4() {
        scrollable = false;
    }

    public bm a_15() {
        return style;
    }

    private v comp(int i) {
        return (v) comps.elementAt(i);
    }

    v focused() {
        return focus >= 0 && focus < comps.size() ? comp(focus) : null;
    }

    int viewH() {
        return k() - (cmds.isEmpty() ? 0 : r.a().barH());
    }

    boolean hasCommands() {
        return !cmds.isEmpty();
    }

    void command(int slot) {
        if (slot < cmds.size()) {
            cf c = (cf) cmds.elementAt(slot);
            c.a(new ActionEvent(c));
        }
    }

    void key(int action) {
        v f = focused();
        if (f != null && f.key(action)) {
            reveal();
        } else if (action == Canvas.UP || action == Canvas.LEFT) {
            move(-1);
        } else if (action == Canvas.DOWN || action == Canvas.RIGHT) {
            move(1);
        }
    }

    private void move(int by) {
        for (int i = focus + by; i >= 0 && i < comps.size(); i += by) {
            if (comp(i).focusable()) {
                focus = i;
                reveal();
                return;
            }
        }
    }

    private void reveal() {
        v f = focused();
        if (scrollable && f != null) {
            scroll = Math.min(scroll, f.focusTop());
            scroll = Math.max(scroll, f.focusBottom() - viewH());
        }
    }

    void press(int px, int py) {
        for (int i = comps.size() - 1; i >= 0; i--) {
            v c = comp(i);
            int cy = py + scroll - c.y;
            if (c.focusable() && px >= c.x && px < c.x + c.w && cy >= 0 && cy < c.h) {
                focus = i;
                c.press(px - c.x, cy);
                return;
            }
        }
    }

    void paint(Graphics g) {
        v[] cs;
        synchronized (comps) {
            cs = new v[comps.size()];
            comps.copyInto(cs);
        }
        style.paint(g, 0, 0, j(), k());
        g.translate(0, -scroll);
        for (int i = 0; i < cs.length; i++) {
            cs[i].paint(g, i == focus);
        }
        g.translate(0, scroll);
        if (hasCommands()) {
            r.a().bar(g, cmds.elementAt(0).toString(), cmds.size() > 1 ? cmds.elementAt(1).toString() : null);
        }
    }
}
