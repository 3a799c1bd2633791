/*
 * Runs the app against AdServer with a chosen ad picture and checks how the start ad is laid out
 * and how keys and presses leave it.
 */
package obsatra;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.After;
import org.junit.Test;

import unnamed.Emu;

public class AdTest {
    private static final String LINK = "http://127.0.0.1:18089/landing";

    private static void startWithAd(String image) throws Exception {
        // AdServer reads ad.image and ad.link at each request, so setting them before the start
        // decides what the start ad loads.
        System.setProperty("ad.image", image);
        System.setProperty("ad.link", LINK);
        Emu.start(240, 320);
        Emu.waitFor("the ad loaded", () -> !AnimationCanvas.isRunning((AnimationCanvas) Emu.current()));
    }

    @After
    public void clearSettings() {
        System.clearProperty("ad.image");
        System.clearProperty("ad.type");
    }

    /** Banners at the top; fire opens the ad's link, a press off the ads goes on. */
    @Test
    public void bannerShownFireOpensLink() throws Exception {
        startWithAd(Emu.picture(new File("target/ad.png"), 0x00ff00, 200, 40).getPath());
        assertEquals(0x00ff00, Emu.pixel(120, 60));
        assertEquals(0xffffff, Emu.pixel(120, 200));
        Emu.key(Emu.FIRE);
        Emu.waitFor("the ad's link", () -> Emu.requests.toString().contains(": " + LINK));
        Emu.press(120, 200);
        Emu.waitFor("the menu", Emu::menuShown);
    }

    @Test
    public void fullScreenTypeCoversScreen() throws Exception {
        // A mixed-case type; green at x 5 means full-screen layout, since a centred 200-wide
        // banner on a 240-wide screen starts at x 20.
        System.setProperty("ad.type", "FullScreen");
        startWithAd(Emu.picture(new File("target/ad.png"), 0x00ff00, 200, 40).getPath());
        assertEquals(0x00ff00, Emu.pixel(5, 200));
    }

    @Test
    public void noAdStillGoesOn() throws Exception {
        // No file, so the server answers 404; FIRE with no ad link still goes on.
        startWithAd("target/no-such-ad.png");
        Emu.key(Emu.FIRE);
        Emu.waitFor("the menu", Emu::menuShown);
    }
}
