// Stand-in for the obfuscated UI toolkit (no registry serves it): bm is a style, with the theme's
// colours (s) as its defaults.
package unnamed;

import javax.microedition.lcdui.Graphics;

public class bm {
    int bg, fg, alpha = 255;
    av img;

    bm(boolean focused) {
        bg = focused ? s.a().color("focusColor", 0x3366cc) : s.a().color("bgColor", 0x000000);
        fg = s.a().color("fgColor", 0xffffff);
    }

    /** Background image. */
    public void a(av img) {
        this.img = img;
    }

    /** Background colour. */
    public void a(int color) {
        bg = color;
    }

    /** Background opacity, 0 (none) to 255. */
    public void e(int alpha) {
        this.alpha = alpha;
    }

    void paint(Graphics g, int x, int y, int w, int h) {
        if (img != null) {
            g.drawImage(img.img, x, y, 0);
        } else if (alpha >= 255) {
            g.setColor(bg);
            g.fillRect(x, y, w, h);
        } else if (alpha > 0) {
            int[] row = new int[w];
            for (int i = 0; i < w; i++) {
                row[i] = alpha << 24 | bg;
            }
            for (int j = 0; j < h; j++) {
                g.drawRGB(row, 0, w, x, y + j, w, 1, true);
            }
        }
    }
}
