/*
 * Optionally sleeps delayMs, then compares the owner's ad type with its full-screen type, ignoring
 * case. On a match it starts the full-screen ad with true; otherwise it loads banner ads. An
 * interrupt only cuts the wait short.
 */
package obsatra;

final class FullScreenTask implements Runnable {
	private final boolean shouldDelay;
	private final int delayMs;
	private final AdManager owner;

	FullScreenTask(AdManager owner, boolean shouldDelay, int delayMs) {
		this.owner = owner;
		this.shouldDelay = shouldDelay;
		this.delayMs = delayMs;
	}

	public final void run() {
		if (shouldDelay) {
			try {
				Thread.sleep(delayMs);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (AdManager.getAdType(owner).equalsIgnoreCase(AdManager.getFullScreenType(owner))) {
			System.out.println("Get Full Screen add from server");
			AdManager.getFullScreenAd(owner).start(true);
		} else {
			AdManager.loadBannerAds(owner);
		}
	}
}
