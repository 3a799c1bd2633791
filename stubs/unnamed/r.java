// Stand-in for the obfuscated UI toolkit (no registry serves it): r is the display, one lcdui
// Canvas showing the current form and dialog, with its own event thread that hands them the key
// and pointer events.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class r extends Canvas implements Runnable {
    private static final int SOFT_LEFT = -6, SOFT_RIGHT = -7;
    private static r instance;
    private final Display display;
    private final Vector events = new Vector();
    aq form;
    at dialog;

    private r(MIDlet midlet) {
        display = Display.getDisplay(midlet);
        setFullScreenMode(true);
    }

    public static void a(MIDlet midlet) {
        instance = new r(midlet);
        new Thread(instance).start();
    }

    public static r a() {
        return instance;
    }

    public int b_4() {
        return getWidth();
    }

    public int c_4() {
        return getHeight();
    }

    /** Shows f; where an lcdui Alert is up or on its way, f shows once it is dismissed. */
    void show(aq f) {
        form = f;
        if (display.getCurrent() != this && !(display.getCurrent() instanceof Alert)) {
            display.setCurrent(this);
        }
        repaint();
    }

    int barH() {
        return Font.getDefaultFont().getHeight() + 4;
    }

    void bar(Graphics g, String left, String right) {
        int top = getHeight() - barH();
        g.setColor(0x202020);
        g.fillRect(0, top, getWidth(), barH());
        g.setColor(0xffffff);
        if (left != null) {
            g.drawString(left, 2, top + 2, Graphics.TOP | Graphics.LEFT);
        }
        if (right != null) {
            g.drawString(right, getWidth() - 2, top + 2, Graphics.TOP | Graphics.RIGHT);
        }
    }

    protected void paint(Graphics g) {
        if (form != null) {
            form.paint(g);
        }
        if (dialog != null) {
            dialog.paint(g, getWidth(), getHeight());
        }
    }

    protected void keyPressed(int code) {
        post(new int[] { code, 0, 0 });
    }

    protected void pointerPressed(int x, int y) {
        post(new int[] { 0, x, y });
    }

    private synchronized void post(int[] event) {
        events.addElement(event);
        notifyAll();
    }

    private synchronized int[] next() {
        while (events.isEmpty()) {
            try {
                wait();
            } catch (InterruptedException e) {
                return new int[3];
            }
        }
        int[] event = (int[]) events.elementAt(0);
        events.removeElementAt(0);
        return event;
    }

    /** Waits for the next event and hands it to the dialog or the form. */
    void pump() {
        int[] e = next();
        int action = e[0] == 0 || e[0] == SOFT_LEFT || e[0] == SOFT_RIGHT ? 0 : getGameAction(e[0]);
        boolean bar = dialog != null || form != null && form.hasCommands();
        int slot = e[0] == SOFT_LEFT ? 0 : e[0] == SOFT_RIGHT ? 1
                : e[0] == 0 && bar && e[2] >= getHeight() - barH() ? e[1] * 2 / getWidth() : -1;
        if (dialog != null) {
            dialog.choose(action == FIRE ? 0 : slot);
        } else if (form != null && slot >= 0) {
            form.command(slot);
        } else if (form != null && e[0] != 0) {
            form.key(action);
        } else if (form != null) {
            form.press(e[1], e[2]);
        }
        repaint();
    }

    public void run() {
        while (true) {
            try {
                pump();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
