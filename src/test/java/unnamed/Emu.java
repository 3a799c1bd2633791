package unnamed;

import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import Classes.MakeUpMidlet;
import adserver.AdServer;

/**
 * Test harness: runs Classes.MakeUpMidlet in MicroEmulator's headless mode inside this JVM, with
 * the ad server stand-in, and drives it through the emulator's key and pointer input.
 */
public final class Emu {
    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6;
    public static final File HOME = new File("target/emu-home").getAbsoluteFile();
    public static final File PHOTOS = new File(HOME, ".microemulator/filesystem/c/photos");
    /** What the MIDlet asked the platform to handle. */
    public static final List<String> requests = new Vector<>();
    private static boolean serving;

    /** Starts the MIDlet on a w by h screen; returns once the start ad is shown. */
    public static void start(int w, int h) throws Exception {
        PHOTOS.mkdirs();
        // Set before Headless starts, so the emulator's files stay under target.
        System.setProperty("user.home", HOME.getPath());
        System.setProperty("fileconn.dir.photos", "file:///c/photos/");
        System.setProperty("ad.url", "http://127.0.0.1:18089/ad");
        // Once per JVM: a second server can't bind the same port, and a second listener would log
        // each request twice.
        if (!serving) {
            serving = true;
            AdServer.start();
            Message.addListener((level, title, text, e) -> requests.add(text));
        }
        // A test sees only its own requests.
        requests.clear();
        // The static field still holds the last test's MIDlet, so the wait is for a new one.
        MakeUpMidlet before = MakeUpMidlet.midlet;
        Headless.main(new String[] { "--usesystemclassloader", "--resizableDevice", "" + w, "" + h, "--impl",
                "org.microemu.cldc.file.FileSystem", "Classes.MakeUpMidlet" });
        waitFor("the start ad", () -> MakeUpMidlet.midlet != before && current() instanceof obsatra.AnimationCanvas);
    }

    /** Writes a w by h picture of one colour. */
    public static File picture(File file, int rgb, int w, int h) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < w * h; i++) {
            img.setRGB(i % w, i / w, rgb);
        }
        file.getParentFile().mkdirs();
        ImageIO.write(img, "png", file);
        return file;
    }

    public static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(MakeUpMidlet.midlet).getDisplayAccess();
    }

    public static Displayable current() {
        return display().getCurrent();
    }

    public static void key(int... codes) {
        for (int code : codes) {
            display().keyPressed(code);
        }
    }

    public static void press(int x, int y) {
        display().pointerPressed(x, y);
    }

    /** The colour shown at (x, y), as 0xRRGGBB. */
    public static int pixel(int x, int y) {
        // Paints the display off screen: the colour is what paint draws.
        Image img = Image.createImage(current().getWidth(), current().getHeight());
        display().paint(img.getGraphics());
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    /** The form shown, or null where none is. */
    public static aq form() {
        // Null while a dialog is up.
        return current() == r.a() && r.a().dialog == null ? r.a().form : null;
    }

    public static boolean dialogShown() {
        return current() == r.a() && r.a().dialog != null;
    }

    /** Whether the menu of six buttons is shown. */
    public static boolean menuShown() {
        return form() != null && form() == MakeUpMidlet.midlet.menu && count(bi.class) == 6;
    }

    /** Whether the shown form holds c. */
    public static boolean shows(v c) {
        return form() != null && form().comps.contains(c);
    }

    /** The shown form's components of a type. */
    public static int count(Class<?> type) {
        int n = 0;
        for (Object c : form() == null ? new Vector() : form().comps) {
            n += type.isInstance(c) ? 1 : 0;
        }
        return n;
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls every 50 ms and fails after 10 s, naming what was shown.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what + ", showing " + current());
            }
        }
    }
}
