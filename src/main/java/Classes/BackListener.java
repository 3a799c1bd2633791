/*
 * Back button handler that returns to the camera menu through the static midlet.
 */
package Classes;

import unnamed.ae;

final class BackListener implements ae {

	BackListener(MainScreen view) {
	}

	public final void a(ActionEvent applicationEvent) {

		MakeUpMidlet.midlet.menu.showMenu();
		System.out.println("Back");

	}
}
