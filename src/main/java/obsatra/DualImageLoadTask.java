/*
 * Makes two calls to p.a with AdManager's ad URL. Element 0 of each result is stored as an image
 * and element 1 as a link, in the owner's primary and secondary slots. A first image taller than
 * the maximum ad height is resized at its own width. Any exception is swallowed, and the canvas is
 * repainted in every case.
 */
package obsatra;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.p;

final class DualImageLoadTask implements Runnable {
	private final AdManager owner;

	DualImageLoadTask(AdManager owner) {
		this.owner = owner;
	}

	public final void run() {
		try {
			Vector firstAd = p.a(AdManager
					.getAdUrl(owner));
			Vector secondAd;
			if (firstAd != null) {
				// Example: a 60-pixel-tall image with a maximum of 50 is replaced by resizeImage
				// at its own width and height 50.
				owner.primaryAdImage = (Image) firstAd
						.elementAt(0);
				// Shrink the first ad when it is taller than allowed
				if (owner.primaryAdImage
						.getHeight() > AdManager
						.getMaxAdHeight(owner))
					owner.primaryAdImage = AdManager
							.resizeImage(
									owner.primaryAdImage,
									owner.primaryAdImage
											.getWidth(),
									AdManager.getMaxAdHeight(owner));
				AdManager.setPrimaryAdLink(
						owner,
						(String) firstAd
								.elementAt(1));
			}
			if ((secondAd = p
					.a(AdManager.getAdUrl(owner))) != null) {
				// When space is short, the first slot is reset to the unscaled first ad, if there
				// is one.
				if (firstAd != null && AdManager.getAvailableHeight(owner) < AdManager
						.getRequiredHeight(owner)) {
					owner.primaryAdImage = (Image) firstAd
							.elementAt(0);
					AdManager.setPrimaryAdLink(
							owner,
							(String) firstAd
									.elementAt(1));
				}
				owner.secondaryAdImage = (Image) secondAd
						.elementAt(0);
				AdManager.setSecondaryAdLink(
						owner,
						(String) secondAd
								.elementAt(1));
			}
		} catch (Exception e) {
		}
		AdManager.getCanvas(owner).repaint();
	}
}
