/*
 * Calls p.a with the owner's ad URL and, when a result comes back, stores elements 0 and 1 as
 * adImage and its link. Any exception is ignored, and the canvas repaints regardless.
 */
package obsatra;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.p;

final class ImageLoadTask implements Runnable {
	private final AdManager owner;

	ImageLoadTask(AdManager owner) {
		this.owner = owner;
	}

	public final void run() {
		try {
			// The result holds the ad image followed by its link
			Vector ad = p.a(AdManager.getAdUrl(owner));
			if (ad != null) {
				owner.adImage = (Image) ad.elementAt(0);
				AdManager.setAdLink(owner, (String) ad.elementAt(1));
			}
		} catch (Exception e) {
		}
		AdManager.getCanvas(owner).repaint();
	}
}
