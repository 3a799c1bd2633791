/*
 * Loops while the canvas reports it is running, after starting its loader with true. Every 100 ms
 * it advances the frame, returns to 0 once the frame exceeds the count (a count of 5 shows frames
 * 0 to 5), and repaints. An interrupt is printed, and the loop continues.
 */
package obsatra;

final class AnimationTask implements Runnable {
	private final AnimationCanvas canvas;

	AnimationTask(AnimationCanvas canvas) {
		this.canvas = canvas;
	}

	public final void run() {
		canvas.loader.start(true);
		while (AnimationCanvas.isRunning(this.canvas)) {
			try {
				Thread.sleep(100L);
				AnimationCanvas.nextFrame(this.canvas);
				// Wrap around to the first frame
				if (AnimationCanvas.getFrame(this.canvas) > AnimationCanvas.getFrameCount(this.canvas))
					this.canvas.setFrame(0);
				this.canvas.repaint();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
