/*
 * Handles the Exit action through midpStop, which creates a fresh AdManager and calls its b
 * method.
 */
package Classes;

import unnamed.ae;

final class ExitListener implements ae {

	private final CameraMenuScreen menu;

	ExitListener(CameraMenuScreen menu) {
		this.menu = menu;
	}

	public final void a(ActionEvent applicationEvent) {
		System.out.println("Exit");
		this.menu.midlet.midpStop();
	}

}
