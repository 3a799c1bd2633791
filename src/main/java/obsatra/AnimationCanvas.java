package obsatra;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The ad screen: animates while the ad loads, then shows the ads. Fire, or a pointer press on a
 * shown ad, opens its link; any other key, or a press elsewhere, goes on.
 */
public final class AnimationCanvas extends Canvas {
    static final int FOOTER = 40;
    private static final int LAST_FRAME = 7;

    final AdManager loader;
    private boolean running = true, fullScreen;
    private int frame;

    AnimationCanvas(AdManager loader) {
        this.loader = loader;
        // Set first, so getHeight is the whole screen and the footer lies inside it.
        setFullScreenMode(true);
    }

    static boolean isRunning(AnimationCanvas canvas) {
        return canvas.running;
    }

    static void nextFrame(AnimationCanvas canvas) {
        canvas.frame++;
    }

    static int getFrame(AnimationCanvas canvas) {
        return canvas.frame;
    }

    static int getFrameCount(AnimationCanvas canvas) {
        return LAST_FRAME;
    }

    void setFrame(int frame) {
        this.frame = frame;
    }

    /** Loads one ad to show over the screen (fullScreen) or as a banner. */
    void start(boolean fullScreen) {
        this.fullScreen = fullScreen;
        new ImageLoadTask(loader).run();
        // Only an ad that came is resized: full width, and height less the footer so the footer
        // text stays visible. For 240 by 320 that is 240 by 280.
        if (fullScreen && loader.adImage != null) {
            loader.adImage = AdManager.resizeImage(loader.adImage, getWidth(), getHeight() - FOOTER);
        }
    }

    void loaded() {
        running = false;
        repaint();
    }

    protected void paint(Graphics g) {
        int w = getWidth(), h = getHeight();
        g.setColor(0xffffff);
        g.fillRect(0, 0, w, h);
        g.setColor(0x000000);
        if (running) {
            for (int i = 0; i <= LAST_FRAME; i++) {
                // Eight squares 16 apart, centred: on a width of 240, square 0 is at 61 and square
                // 7 at 173.
                int x = w / 2 + (i * 2 - LAST_FRAME) * 8 - 3;
                // A frame outside 0 to 7 fills no square.
                if (i == frame) {
                    g.fillRect(x, h / 2, 6, 6);
                } else {
                    // A 5 by 5 outline covers the same 6 by 6 pixels as the filled square.
                    g.drawRect(x, h / 2, 5, 5);
                }
            }
            g.drawString("Loading...", w / 2, h / 2 + 12, Graphics.TOP | Graphics.HCENTER);
        } else if (adAt(g, -1, -1) == null) {
            g.drawString("No ad", w / 2, h / 2, Graphics.TOP | Graphics.HCENTER);
        }
        g.drawString("Press a key to go on", w / 2, h - FOOTER / 2, Graphics.BASELINE | Graphics.HCENTER);
    }

    /**
     * Walks the shown ads from the top: draws them when g is given, and gives the link of the one
     * at (px, py), or of the first one when py is negative; null where there is none.
     */
    private String adAt(Graphics g, int px, int py) {
        Image[] ads = { loader.adImage, loader.primaryAdImage, loader.secondaryAdImage };
        String[] links = { loader.adLink, loader.primaryAdLink, loader.secondaryAdLink };
        String found = null;
        // The ads stack down from the top, each centred. An empty slot leaves no gap.
        for (int i = 0, y = 0; i < ads.length; i++) {
            if (ads[i] != null) {
                int x = (getWidth() - ads[i].getWidth()) / 2;
                if (g != null) {
                    g.drawImage(ads[i], x, y, 0);
                }
                boolean hit = py < 0 || px >= x && px < x + ads[i].getWidth() && py >= y && py < y + ads[i].getHeight();
                // An ad whose link is null doesn't end the search: the next hit ad's link is
                // taken.
                found = found == null && hit ? links[i] : found;
                y += ads[i].getHeight();
            }
        }
        return found;
    }

    protected void keyPressed(int code) {
        // While loading, every key goes on.
        String link = running ? null : adAt(null, -1, -1);
        if (link != null && getGameAction(code) == FIRE) {
            loader.open(link);
        } else {
            goOn();
        }
    }

    protected void pointerPressed(int x, int y) {
        String link = running ? null : adAt(null, x, y);
        if (link != null) {
            loader.open(link);
        } else {
            goOn();
        }
    }

    private void goOn() {
        // Cleared first, so isRunning reports false even if the load never finishes.
        running = false;
        loader.goOn();
    }
}
