/*
 * Handles the Camera action by calling startCapture on the CameraMenuScreen it was built with.
 */
package Classes;

import unnamed.ae;

final class CameraListener implements ae {

    private final CameraMenuScreen menu;

    CameraListener(CameraMenuScreen menu) {
        this.menu = menu;
    }

    public final void a(ActionEvent applicationEvent) {
        System.out.println("Camera");
        this.menu.startCapture();
    }
}
