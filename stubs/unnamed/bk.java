// Stand-in for the obfuscated UI toolkit (no registry serves it): bk shows a player's video,
// here the camera's frame, at the size it is given, centred in its place.
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;

public class bk extends v {
    private final Player player;
    private Image frame;

    public bk(Player player) {
        this.player = player;
    }

    public void h(int w) {
        pw = w;
    }

    public void i(int h) {
        ph = h;
    }

    public void a(ce size) {
        pw = size.w;
        ph = size.h;
    }

    void paint(Graphics g, boolean focused) {
        super.paint(g, focused);
        try {
            if (frame == null) {
                byte[] data = ((VideoControl) player.getControl("VideoControl")).getSnapshot(null);
                frame = c.a(Image.createImage(data, 0, data.length), prefW(), prefH());
            }
            g.drawImage(frame, x + w / 2, y + h / 2, Graphics.HCENTER | Graphics.VCENTER);
        } catch (MediaException e) {
            g.drawString(e.getMessage(), x, y, 0);
        }
    }
}
