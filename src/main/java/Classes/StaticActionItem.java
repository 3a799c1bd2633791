/*
 * Subclass of cf built from a string whose a(ActionEvent) passes its menu to the static
 * CameraMenuScreen.captureSnapshot.
 */
package Classes;

import unnamed.cf;

final class StaticActionItem extends cf {

	private final CameraMenuScreen menu;

	StaticActionItem(CameraMenuScreen menu, String string) {
		super(string);
		this.menu = menu;
	}

	public final void a(ActionEvent applicationEvent) {

	CameraMenuScreen.captureSnapshot(this.menu);
	}
}
