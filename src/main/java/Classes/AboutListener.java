/*
 * Handles the About action by calling menu.a__3; if showMenuAfterAd is set, clears it before
 * launching an ad, and startMainApp treats a false flag as the about route.
 */
package Classes;

import unnamed.ae;

final class AboutListener implements ae {

    private final CameraMenuScreen menu;

    AboutListener(CameraMenuScreen menu) {
        this.menu = menu;
    }

    public final void a(ActionEvent applicationEvent) {
        System.out.println("About");
        this.menu.a__3();
        if (CameraMenuScreen.showMenuAfterAd) {
            CameraMenuScreen.showMenuAfterAd = false;
            this.menu.midlet.launchAd();
        }
    }
}
