/*
 * Handles the Help action: calls a__3, passes helpPanel to a_20 and backItem to f, then x(), the
 * same sequence startMainApp uses for aboutPanel.
 */
package Classes;

import unnamed.ae;

final class HelpListener implements ae {

    private final CameraMenuScreen menu;

    HelpListener(CameraMenuScreen menu) {
        this.menu = menu;
    }

    public final void a(ActionEvent applicationEvent) {
        System.out.println("Help");
        this.menu.a__3();
        this.menu.a_20(this.menu.helpPanel);
        this.menu.f(this.menu.backItem);
        this.menu.x();
    }
}
