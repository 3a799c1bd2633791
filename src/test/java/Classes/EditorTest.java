/*
 * Drives MakeUpMidlet's photo editor through Emu: the camera, frame choice, the gallery and
 * saving. Screens are checked by the shown form and by pixel colours. Each test starts a fresh
 * MIDlet through MenuTest.startAtMenu. The photos folder and camera.picture are shared by all
 * tests, so @Before empties the one and @After clears the other.
 */
package Classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.Emu;
import unnamed.bi;
import unnamed.bk;

public class EditorTest {
    /**
     * FRAME0 and FRAME3 are the colours the tests expect at the picture's left edge (x 5) for
     * frames 0 and 3; BLUE and GREEN fill the test pictures.
     */
    private static final int BLUE = 0x0000ff, GREEN = 0x00ff00, FRAME0 = 0xff0000, FRAME3 = 0xffff00;

    @Before
    public void emptyPhotos() {
        // listFiles gives null while the folder is not there yet, hence the empty array; the
        // gallery and save tests count on the folder holding only their own files.
        for (File f : Emu.PHOTOS.listFiles() == null ? new File[0] : Emu.PHOTOS.listFiles()) {
            f.delete();
        }
    }

    @After
    public void clearCamera() {
        System.clearProperty("camera.picture");
    }

    /**
     * Emu.form is null while a dialog is up or another screen is current, so this holds only while
     * the editor form itself shows.
     */
    private static boolean editorShown() {
        return Emu.form() == MakeUpMidlet.midlet.view;
    }

    /** Camera: the viewfinder over the returned picture file. */
    private static File startAtViewfinder() throws Exception {
        File photo = Emu.picture(new File("target/photo.png"), BLUE, 320, 240);
        System.setProperty("camera.picture", photo.getPath());
        MenuTest.startAtMenu();
        // FIRE on the menu's first button opens the camera; the viewfinder counts as shown once
        // the form holds exactly one bk.
        Emu.key(Emu.FIRE);
        Emu.waitFor("the viewfinder", () -> Emu.count(bk.class) == 1);
        return photo;
    }

    /** Camera, then Capture: the editor over the snapshot. */
    private static void startAtEditor() throws Exception {
        startAtViewfinder();
        Emu.key(Emu.SOFT_LEFT);
        Emu.waitFor("the editor", EditorTest::editorShown);
    }

    @Test
    public void cameraCaptureShowsEditorWithFrame0() throws Exception {
        startAtEditor();
        assertEquals(BLUE, Emu.pixel(120, 150));
        assertEquals(FRAME0, Emu.pixel(5, 150));
    }

    @Test
    public void cameraWithoutPictureShowsAlert() throws Exception {
        // No file at this path, so createPlayer throws MediaException and the app shows an Alert.
        System.setProperty("camera.picture", "target/no-such-photo.png");
        MenuTest.startAtMenu();
        Emu.key(Emu.FIRE);
        Emu.waitFor("the alert", () -> Emu.current() instanceof Alert);
        Emu.display().commandAction(Alert.DISMISS_COMMAND, Emu.current());
        // After the alert the menu form is current again but holds no bi, unlike menuShown, which
        // needs six; SOFT_LEFT then brings the six back.
        Emu.waitFor("the empty viewfinder", () -> Emu.form() == MakeUpMidlet.midlet.menu && Emu.count(bi.class) == 0);
        Emu.key(Emu.SOFT_LEFT);
        Emu.waitFor("the menu", Emu::menuShown);
    }

    /** The camera fails at Capture: its error is shown, then the menu. */
    @Test
    public void failedSnapshotShowsAlertThenMenu() throws Exception {
        // Deleting the picture after the camera opened makes getSnapshot's readAllBytes fail,
        // which reaches the app as a MediaException at Capture.
        startAtViewfinder().delete();
        Emu.key(Emu.SOFT_LEFT);
        Emu.waitFor("the alert", () -> Emu.current() instanceof Alert);
        Emu.display().commandAction(Alert.DISMISS_COMMAND, Emu.current());
        Emu.waitFor("the menu", Emu::menuShown);
    }

    @Test
    public void choosingFrame3RebuildsEditor() throws Exception {
        startAtEditor();
        // Each RIGHT moves the frame choice by one, 0 to 3; the wait needs both the index and the
        // repainted edge colour.
        Emu.key(Emu.RIGHT, Emu.RIGHT, Emu.RIGHT);
        Emu.waitFor("frame 3", () -> MakeUpMidlet.midlet.view.selectedIndex == 3 && Emu.pixel(5, 150) == FRAME3);
        assertEquals(BLUE, Emu.pixel(120, 150));
    }

    @Test
    public void backReturnsToMenu() throws Exception {
        startAtEditor();
        // The editor's third control goes back: two DOWN moves, then FIRE.
        Emu.key(Emu.DOWN, Emu.DOWN, Emu.FIRE);
        Emu.waitFor("the menu", Emu::menuShown);
    }

    @Test
    public void galleryListsPicturesAndOpensChosen() throws Exception {
        Emu.picture(new File(Emu.PHOTOS, "a.png"), BLUE, 100, 80);
        Emu.picture(new File(Emu.PHOTOS, "b.png"), GREEN, 100, 80);
        MenuTest.startAtMenu();
        Emu.key(Emu.DOWN, Emu.FIRE);
        Emu.waitFor("the gallery", () -> Emu.shows(MakeUpMidlet.midlet.menu.galleryView));
        // a_17 gives the gallery's selected item; its text is the file name, which the colour
        // check below relies on.
        String first = MakeUpMidlet.midlet.menu.galleryView.a_17().toString();
        Emu.key(Emu.DOWN, Emu.FIRE);
        Emu.waitFor("the editor", EditorTest::editorShown);
        String chosen = MakeUpMidlet.midlet.menu.galleryView.a_17().toString();
        assertNotEquals(first, chosen);
        // The list order is not assumed: the expected colour follows from the name chosen, so
        // "b.png" gives GREEN.
        assertEquals(chosen.equals("a.png") ? BLUE : GREEN, Emu.pixel(120, 150));
    }

    /** A listed picture gone when chosen: the user is told and stays in the gallery. */
    @Test
    public void unreadablePictureShowsDialogAndKeepsGallery() throws Exception {
        File gone = Emu.picture(new File(Emu.PHOTOS, "a.png"), BLUE, 100, 80);
        MenuTest.startAtMenu();
        Emu.key(Emu.DOWN, Emu.FIRE);
        Emu.waitFor("the gallery", () -> Emu.shows(MakeUpMidlet.midlet.menu.galleryView));
        // The file goes only after the gallery listed it, so the entry stays but reading it fails.
        gone.delete();
        Emu.key(Emu.FIRE);
        Emu.waitFor("the dialog", Emu::dialogShown);
        Emu.key(Emu.FIRE);
        Emu.waitFor("the gallery again", () -> Emu.shows(MakeUpMidlet.midlet.menu.galleryView));
        assertNull(MakeUpMidlet.midlet.menu.snapshot);
    }

    @Test
    public void emptyGalleryShowsDialogThenMenu() throws Exception {
        // @Before left the photos folder empty, so the gallery has nothing to list.
        MenuTest.startAtMenu();
        Emu.key(Emu.DOWN, Emu.FIRE);
        Emu.waitFor("the dialog", Emu::dialogShown);
        Emu.key(Emu.FIRE);
        Emu.waitFor("the menu", Emu::menuShown);
    }

    /** Save: SMnn.png in the photos folder holds the composed picture, and the editor comes back. */
    @Test
    public void saveWritesComposedPng() throws Exception {
        startAtEditor();
        Emu.key(Emu.DOWN, Emu.FIRE);
        Emu.waitFor("the saved alert", () -> Emu.current() instanceof Alert
                && ((Alert) Emu.current()).getString().startsWith("Image saved..."));
        File[] saved = Emu.PHOTOS.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("SM\\d+\\.png"));
        BufferedImage png = ImageIO.read(saved[0]);
        // captureImage composes the picture again; the file must match it in size and in every
        // ARGB int, alpha included.
        Image composed = MakeUpMidlet.midlet.save.captureImage();
        int w = composed.getWidth(), h = composed.getHeight();
        assertEquals(w, png.getWidth());
        assertEquals(h, png.getHeight());
        int[] expected = new int[w * h];
        composed.getRGB(expected, 0, w, 0, 0, w, h);
        for (int i = 0; i < w * h; i++) {
            assertEquals(expected[i], png.getRGB(i % w, i / w));
        }
        Emu.display().commandAction(Alert.DISMISS_COMMAND, Emu.current());
        Emu.waitFor("the editor again", EditorTest::editorShown);
    }
}
