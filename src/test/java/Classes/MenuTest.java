/*
 * Checks the main menu that MakeUpMidlet shows after the start ad: its colours, scrolling on a
 * short screen, and where its six buttons lead; EditorTest starts from startAtMenu too.
 */
package Classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.Emu;

public class MenuTest {
    static void startAtMenu() throws Exception {
        Emu.start(240, 320);
        // SOFT_LEFT is not FIRE, so the start ad's canvas goes on to the main app whether or not
        // an ad link is there.
        Emu.key(Emu.SOFT_LEFT);
        Emu.waitFor("the menu", Emu::menuShown);
    }

    /** Start, on a 320-high screen: the theme's background, and the help icon at 90% of its own width. */
    @Test
    public void startAdThenMenu() throws Exception {
        startAtMenu();
        assertEquals(0x1e2a44, Emu.pixel(2, 2));
        assertEquals(0xc8961e, Emu.pixel(185, 200));
    }

    /** Under 240 high the menu runs past the bottom edge: the form scrolls to the focused exit button. */
    @Test
    public void shortScreenScrollsToExit() throws Exception {
        Emu.start(176, 208);
        Emu.key(Emu.SOFT_LEFT);
        Emu.waitFor("the menu", Emu::menuShown);
        // Five DOWN moves take focus from the first button to the sixth, exit; 0x5a5a5a at (56,
        // 185) appears only once the form scrolled it into view.
        Emu.key(Emu.DOWN, Emu.DOWN, Emu.DOWN, Emu.DOWN, Emu.DOWN);
        Emu.waitFor("the exit button", () -> Emu.pixel(56, 185) == 0x5a5a5a);
    }

    @Test
    public void helpPanelThenBack() throws Exception {
        startAtMenu();
        // The buttons from the top are camera, gallery, about, help, more and exit, so three DOWN
        // moves reach help.
        Emu.key(Emu.DOWN, Emu.DOWN, Emu.DOWN, Emu.FIRE);
        Emu.waitFor("the help panel", () -> Emu.shows(MakeUpMidlet.midlet.menu.helpPanel));
        Emu.key(Emu.SOFT_LEFT);
        Emu.waitFor("the menu", Emu::menuShown);
    }

    @Test
    public void moreOpensHomePage() throws Exception {
        startAtMenu();
        Emu.key(Emu.DOWN, Emu.DOWN, Emu.DOWN, Emu.DOWN, Emu.FIRE);
        // Emu.requests holds the texts of emulator messages, where the MIDlet's request to open
        // the home page shows up.
        Emu.waitFor("the platform request", () -> Emu.requests.toString().contains(": " + MakeUpMidlet.midlet.ourHomePageURL));
    }

    @Test
    public void aboutShowsAdThenPanelThenBack() throws Exception {
        startAtMenu();
        Emu.key(Emu.DOWN, Emu.DOWN, Emu.FIRE);
        // About first shows an ad on the ad canvas; SOFT_LEFT goes on from it to the about panel.
        Emu.waitFor("the ad", () -> Emu.current() instanceof obsatra.AnimationCanvas);
        Emu.key(Emu.SOFT_LEFT);
        Emu.waitFor("the about panel", () -> Emu.shows(MakeUpMidlet.midlet.menu.aboutPanel));
        Emu.key(Emu.SOFT_LEFT);
        Emu.waitFor("the menu", Emu::menuShown);
    }

    @Test
    public void exitShowsAdThenEnds() throws Exception {
        startAtMenu();
        MakeUpMidlet midlet = MakeUpMidlet.midlet;
        Emu.key(Emu.DOWN, Emu.DOWN, Emu.DOWN, Emu.DOWN, Emu.DOWN, Emu.FIRE);
        Emu.waitFor("the exit ad", () -> Emu.current() instanceof obsatra.AnimationCanvas);
        Emu.key(Emu.SOFT_LEFT);
        // The MIDlet context is gone once the MIDlet has ended, and the emulator's current MIDlet
        // is then no longer this one.
        Emu.waitFor("the end", () -> MIDletBridge.getMIDletContext(midlet) == null);
        assertTrue(MIDletBridge.getCurrentMIDlet() != midlet);
    }
}
