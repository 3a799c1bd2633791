/*
 * Main editing screen. The constructor reads ten frame images and their thumbnails into a list,
 * and buildScreen lays out the snapshot, a smaller copy of it, the selected frame, a frame combo
 * and save and back buttons. Sizes and offsets scale with j() and k(), with separate values when
 * k() is below 240.
 */
package Classes;

import java.util.Random;

import unnamed.ak;
import unnamed.ap;
import unnamed.aq;
import unnamed.av;
import unnamed.bi;
import unnamed.bv;
import unnamed.cf;

public final class MainScreen
        extends aq {

    /**
     * Index 0 to 9 of the chosen frame; set by ThemeListener and read by buildScreen and
     * PreviewCanvas.paint.
     */
    int selectedIndex = 0;
    private ak itemList;

    MakeUpMidlet midlet;
    private int scaleX;
    private int scaleY;
    private av[] frameImages;
    private av backIcon;
    private av saveIcon;
    private cf[] thumbItems;
    private av bgIcon;
    private ap previewView;
    private ap backgroundView;
    private ap overlayView;
    private av overlayIcon;
    unnamed.l frameCombo;
    private bi backButton;
    Random random;
    /**
     * Static gate for SaveListener: cleared when a save starts and set back to true by saveImage
     * after the file is written.
     */
    static boolean canSave = true;

    public MainScreen(MakeUpMidlet midlet) {
        this.itemList = new ak();
        this.midlet = midlet;
        // Truncated hundredths: j() of 240 gives scaleX 2 and k() of 320 gives scaleY 3, and later
        // sizes multiply these, so remainders are lost.
        this.scaleX = this.j() / 100;
        this.scaleY = this.k() / 100;
        this.random = new Random();
        this.thumbItems = new cf[10];
        try {
            this.frameImages = new av[10];
            if (this.k() < 240) {
                this.backIcon = av.a("/res/back.png").a_8(20, 20);
                this.saveIcon = av.a("/res/save.png").a_8(20, 20);
            } else {
                this.backIcon = av.a("/res/back.png");
                this.saveIcon = av.a("/res/save.png");
            }
            // Paths /res/0.png to /res/9.png are the same ones PreviewCanvas.paint loads by
            // selectedIndex, so the list index and the saved frame agree.
            for (int i = 0; i < this.frameImages.length; ++i) {
                this.frameImages[i] = av.a("/res/" + i + ".png").a_8(this.j(), this.k());
            }
        } catch (Exception e) {
        }
        System.out.println("w= " + this.j() + " H = " + this.k());
        this.a(new bv(this.j(), this.k()));
        this.backButton = new bi(this.backIcon);
        this.backButton.a(new BackListener(this));
        for (int i = 0; i < 10; ++i) {
            if (this.k() < 240) {
                this.thumbItems[i] = new cf("", this.frameImages[i].a_8(15, 20));
            } else {
                this.thumbItems[i] = new cf("", this.frameImages[i].a_8(30, 30));
            }
            this.itemList.a(this.thumbItems[i]);
            System.out.println(i + "=================");
        }
    }

    /**
     * Rebuilds every view from midlet.menu.snapshot, which must be set first; ThemeListener,
     * LoadImageListener and saveImage's error path call it.
     */
    final void buildScreen() {
        this.a__3();
        this.bgIcon = av.a(this.midlet.menu.snapshot, 0, this.midlet.menu.snapshot.length).a_8(this.j(), this.k() - 8);
        this.backgroundView = new ap(this.bgIcon);
        this.overlayIcon = av.a(this.midlet.menu.snapshot, 0, this.midlet.menu.snapshot.length);
        if (this.k() < 240) {
            this.overlayIcon = this.overlayIcon.a_8(82 * this.scaleX, 85 * this.scaleY);
        } else {
            // For k() of 240 or more the overlay arguments are 79*scaleX by 58*scaleY, for example
            // 158 by 174 with scales 2 and 3.
            this.overlayIcon = this.overlayIcon.a_8(79 * this.scaleX, 58 * this.scaleY);
        }
        this.overlayView = new ap(this.overlayIcon);
        if (this.k() < 240) {
            this.overlayView.e(23 * this.scaleX);
            this.overlayView.f(27 * this.scaleY);
        } else if (this.k() == 320) {
            this.overlayView.e(20 * this.scaleX);
            this.overlayView.f(15 * this.scaleY);
        } else {
            this.overlayView.e(20 * this.scaleX);
            this.overlayView.f(16 * this.scaleY);
        }
        this.frameCombo = new unnamed.l(this.itemList.a_18());
        this.frameCombo.a(new ThemeListener(this));
        if (this.k() < 240) {
            this.frameCombo.f(130);
            this.frameCombo.d_2().a(5242685);
            this.frameCombo.c_6();
        } else {
            this.frameCombo.f(85 * this.scaleY);
            this.frameCombo.g(30 * this.scaleX);
        }
        // The combo is set to selectedIndex before the preview is built from
        // frameImages[selectedIndex], so both show the same frame after a rebuild.
        this.frameCombo.c(this.selectedIndex);
        this.previewView = new ap(this.frameImages[this.selectedIndex].a_8(this.j(), this.k() - 8));
        bi saveButton = new bi(this.saveIcon);
        saveButton.a(new SaveListener(this));
        saveButton.e(48 * this.scaleX);
        this.backButton.e(90 * this.scaleX);
        if (this.k() < 240) {
            saveButton.f(130);
            this.backButton.f(130);
            saveButton.d_2().a(5242685);
            saveButton.c_6();
            this.backButton.d_2().a(5242685);
            this.backButton.c_6();
        } else {
            saveButton.f(85 * this.scaleY);
            this.backButton.f(85 * this.scaleY);
        }
        // Background, overlay, then frame: the same order PreviewCanvas.paint draws them, so the
        // saved picture matches the screen.
        this.a_20(this.backgroundView);
        this.previewView.a_15().e(0);
        this.a_20(this.overlayView);
        this.a_20(this.previewView);
        this.h_4();
        this.a_20(this.frameCombo);
        this.a_20(saveButton);
        this.a_20(this.backButton);
        this.x();
        this.g_4();
    }
}
