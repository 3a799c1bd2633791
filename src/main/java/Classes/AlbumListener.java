/*
 * Handles the Album action by opening the menu's gallery; any exception from showGallery falls
 * back to showMenu.
 */
package Classes;

import unnamed.ae;

final class AlbumListener implements ae {

    private final CameraMenuScreen menu;

    AlbumListener(CameraMenuScreen menu) {
        this.menu = menu;
    }

    public final void a(ActionEvent applicationEvent) {
        System.out.println("Album");
        try {
            this.menu.showGallery();
        } catch (Exception e) {
            this.menu.showMenu();
        }
    }
}
