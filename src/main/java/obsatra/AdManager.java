package obsatra;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Shows an ad on the animation canvas, the start ad (a()) or the exit ad (b()), then hands back to
 * the MIDlet. The ad URL and ad type are the settings "ad.url" and "ad.type" (JAD, else system
 * property); type "fullscreen" shows one ad over the screen, any other banner ads.
 */
public final class AdManager implements Runnable {
    /**
     * Each banner is at most this high, so two need 120 pixels.
     */
    private static final int MAX_AD_HEIGHT = 60;

    private final MIDlet midlet;
    private final k listener;
    private final AnimationCanvas canvas;
    private final int delayMs;
    private final String adUrl;
    private boolean exitAd, shouldDelay;
    Image adImage, primaryAdImage, secondaryAdImage;
    String adLink, primaryAdLink, secondaryAdLink;

    /**
     * delayMs is how long loading waits before it fetches; a null adUrl takes the setting.
     */
    public AdManager(MIDlet midlet, int delayMs, String adUrl, k listener) {
        this.midlet = midlet;
        this.delayMs = delayMs;
        this.listener = listener;
        // A missing setting leaves "", not null.
        this.adUrl = adUrl != null ? adUrl : setting("ad.url", "");
        this.canvas = new AnimationCanvas(this);
    }

    /** Shows the start ad; going on from it starts the main app. */
    public void a() {
        show(false);
    }

    /** Shows the exit ad; going on from it exits the main app. */
    public void b() {
        show(true);
    }

    private void show(boolean exit) {
        exitAd = exit;
        // Shown before the load starts, so the user sees the animation at once.
        Display.getDisplay(midlet).setCurrent(canvas);
        new Thread(new AnimationTask(canvas)).start();
    }

    /** Loads the ads on a thread of their own; the canvas animates until they are there. */
    void start(boolean delay) {
        shouldDelay = delay;
        // The flag is written before Thread.start, so the new thread reads it.
        new Thread(this).start();
    }

    public void run() {
        new FullScreenTask(this, shouldDelay, delayMs).run();
        // Runs whether or not an ad came, so the canvas always leaves loading once the task
        // returns. An exception out of the task skips it and the canvas keeps animating.
        canvas.loaded();
    }

    void goOn() {
        // The last a() or b() call decides where going on leads.
        if (exitAd) {
            listener.ExisMainApp();
        } else {
            listener.startMainApp();
        }
    }

    void open(String link) {
        listener.iOpenUrl(link);
    }

    private String setting(String name, String fallback) {
        // A JAD attribute wins over a system property of the same name.
        String value = midlet.getAppProperty(name);
        value = value != null ? value : System.getProperty(name);
        return value != null ? value : fallback;
    }

    static String getAdUrl(AdManager owner) {
        return owner.adUrl;
    }

    static int getMaxAdHeight(AdManager owner) {
        // The owner is ignored: always 60.
        return MAX_AD_HEIGHT;
    }

    static Image resizeImage(Image image, int w, int h) {
        return unnamed.c.a(image, w, h);
    }

    static void setAdLink(AdManager owner, String link) {
        owner.adLink = link;
    }

    static void setPrimaryAdLink(AdManager owner, String link) {
        owner.primaryAdLink = link;
    }

    static void setSecondaryAdLink(AdManager owner, String link) {
        owner.secondaryAdLink = link;
    }

    /** The canvas height left for ads above the footer. */
    static int getAvailableHeight(AdManager owner) {
        // A 320-high canvas leaves 280, room for two banners; at 150 high, 110 is under the 120
        // needed and one banner loads.
        return owner.canvas.getHeight() - AnimationCanvas.FOOTER;
    }

    /** The height two banners take. */
    static int getRequiredHeight(AdManager owner) {
        return 2 * getMaxAdHeight(owner);
    }

    static AnimationCanvas getCanvas(AdManager owner) {
        return owner.canvas;
    }

    static String getAdType(AdManager owner) {
        // Read again at each call, not kept.
        return owner.setting("ad.type", "banner");
    }

    static String getFullScreenType(AdManager owner) {
        return "fullscreen";
    }

    static AnimationCanvas getFullScreenAd(AdManager owner) {
        return owner.canvas;
    }

    /** Two banners where the canvas has room for them, else one. */
    static void loadBannerAds(AdManager owner) {
        if (getAvailableHeight(owner) >= getRequiredHeight(owner)) {
            new DualImageLoadTask(owner).run();
        } else {
            new ImageLoadTask(owner).run();
        }
    }
}
