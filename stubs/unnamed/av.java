// Stand-in for the obfuscated UI toolkit (no registry serves it): av wraps an lcdui image.
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class av {
    final Image img;

    av(Image img) {
        this.img = img;
    }

    public static av a(String resource) throws IOException {
        return new av(Image.createImage(resource));
    }

    public static av a(byte[] data, int offset, int length) {
        return new av(Image.createImage(data, offset, length));
    }

    public av a_8(int w, int h) {
        return new av(c.a(img, w, h));
    }

    public int b() {
        return img.getWidth();
    }

    /** Scaled to width w, keeping the ratio of width to height. */
    public av c(int w) {
        return a_8(w, img.getHeight() * w / img.getWidth());
    }
}
