// Stand-in for the obfuscated UI toolkit (no registry serves it): c scales lcdui images.
package unnamed;

import javax.microedition.lcdui.Image;

public class c {
    /** A copy of src scaled to w by h (nearest pixel), keeping its transparency. */
    public static Image a(Image src, int w, int h) {
        int sw = src.getWidth(), sh = src.getHeight();
        int[] in = new int[sw * sh], out = new int[w * h];
        src.getRGB(in, 0, sw, 0, 0, sw, sh);
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                out[j * w + i] = in[j * sh / h * sw + i * sw / w];
            }
        }
        return Image.createRGBImage(out, w, h, true);
    }
}
