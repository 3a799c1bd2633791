/*
 * Handles the More action by opening the midlet's home page address through iOpenUrl and
 * platformRequest.
 */
package Classes;

import unnamed.ae;

final class MoreListener implements ae {

    private final CameraMenuScreen menu;

    MoreListener(CameraMenuScreen menu) {
        this.menu = menu;
    }

    public final void a(ActionEvent applicationEvent) {
        System.out.println("More");
        menu.midlet.iOpenUrl(menu.midlet.ourHomePageURL);
    }
}
