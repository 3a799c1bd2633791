/*
 * Copies frameCombo.c_7() into view.selectedIndex before buildScreen, which reads that index for
 * the combo and the preview.
 */
package Classes;

import unnamed.ae;

final class ThemeListener implements ae {

    private final MainScreen view;

    ThemeListener(MainScreen view) {
        this.view = view;
    }

    public final void a(ActionEvent applicationEvent) {
        this.view.selectedIndex = this.view.frameCombo.c_7();
        this.view.buildScreen();
    }
}
