/*
 * Full-screen canvas that composes the picture to save. paint reads view.selectedIndex to load its
 * frame, decodes menu.snapshot and draws the full photo, a smaller copy, then the frame.
 * captureImage runs paint offscreen.
 */
package Classes;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PreviewCanvas extends Canvas {
    private MakeUpMidlet midlet;
    private Image backgroundImage;
    private Image frameImage;
    private Image overlayImage;
    private int selectedIndex;
    int screenHeight;

    public PreviewCanvas(MakeUpMidlet midlet) {
        this.midlet = midlet;
        this.setFullScreenMode(true);
        this.screenHeight = this.getHeight();
    }

    public final Image captureImage() {
        // Painting into a mutable canvas-sized image, then returning an immutable copy, lets the
        // save code reuse paint.
        Image iMutableImage = Image.createImage(this.getWidth(), this.getHeight());
        this.paint(iMutableImage.getGraphics());
        return Image.createImage(iMutableImage);
    }

    protected final void paint(Graphics graphics) {
        System.out.println("PAInt===============");
        this.selectedIndex = this.midlet.view.selectedIndex;
        try {
            this.frameImage = Image.createImage("/res/" + this.selectedIndex + ".png");
            this.frameImage = unnamed.c.a(this.frameImage, this.getWidth(), this.getHeight());
        }
        catch (Exception exception) {}
        this.backgroundImage = Image.createImage(this.midlet.menu.snapshot, 0, this.midlet.menu.snapshot.length);
        this.overlayImage = this.backgroundImage;
        this.backgroundImage = unnamed.c.a(this.backgroundImage, this.getWidth(), this.getHeight());
        // Sizes and position are canvas percentages: on 240 by 320 the copy gets 151 by 192, drawn
        // at 45, 51.
        this.overlayImage = unnamed.c.a(this.overlayImage, 63 * this.getWidth() / 100, 60 * this.getHeight() / 100);
        graphics.drawImage(this.backgroundImage, 0, 0, 0);
        graphics.drawImage(this.overlayImage, 19 * this.getWidth() / 100, 16 * this.getHeight() / 100, 0);
        graphics.drawImage(this.frameImage, 0, 0, 0);
    }
}
