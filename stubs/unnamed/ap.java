// Stand-in for the obfuscated UI toolkit (no registry serves it): ap is a label showing an image.
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ap extends v {
    private final av img;

    public ap(av img) {
        this.img = img;
    }

    int contentW() {
        return img == null ? 0 : img.img.getWidth();
    }

    int contentH() {
        return img == null ? 0 : img.img.getHeight();
    }

    void paint(Graphics g, boolean focused) {
        super.paint(g, focused);
        if (img != null) {
            g.drawImage(img.img, x + w / 2, y + h / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
