// Stand-in for the obfuscated UI toolkit (no registry serves it): at is a modal dialog.
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class at {
    private final String title, text, ok, cancel;
    private boolean open = true, result;

    private at(String title, String text, String ok, String cancel) {
        this.title = title;
        this.text = text;
        this.ok = ok;
        this.cancel = cancel;
    }

    /** Shows the dialog and returns when it is dismissed: true for ok, false for cancel. */
    public static boolean a(String title, String text, String ok, String cancel) {
        at dialog = new at(title, text, ok, cancel);
        r.a().dialog = dialog;
        r.a().show(r.a().form);
        while (dialog.open) {
            r.a().pump();
        }
        r.a().dialog = null;
        r.a().repaint();
        return dialog.result;
    }

    /** Slot 0, the left soft key or fire, is ok; slot 1, the right soft key, is cancel. */
    void choose(int slot) {
        if (slot == 0 || slot == 1 && cancel != null) {
            result = slot == 0;
            open = false;
        }
    }

    void paint(Graphics g, int w, int h) {
        int lh = Font.getDefaultFont().getHeight(), top = h / 2 - lh * 3 / 2;
        g.setColor(0xffffff);
        g.fillRect(8, top, w - 16, lh * 3);
        g.setColor(0x000000);
        g.drawRect(8, top, w - 17, lh * 3 - 1);
        g.drawString(title, w / 2, top + lh / 2, Graphics.TOP | Graphics.HCENTER);
        g.drawString(text, w / 2, top + lh * 3 / 2, Graphics.TOP | Graphics.HCENTER);
        r.a().bar(g, ok, cancel);
    }
}
