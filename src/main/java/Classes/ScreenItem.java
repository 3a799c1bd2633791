/*
 * Subclass of cf built from a string whose a(ActionEvent) returns to the camera menu through
 * showMenu.
 */
package Classes;

import unnamed.cf;

final class ScreenItem extends cf {

    private final CameraMenuScreen menu;

    ScreenItem(CameraMenuScreen menu, String string) {
        super(string);
        this.menu = menu;
    }

    public final void a(ActionEvent applicationEvent) {
        this.menu.showMenu();
    }
}
