/*
 * Run on a new thread when PNG encoding runs out of memory: recaptures the canvas, applies
 * unnamed.c.a with 240, 240, and saves again.
 */
package Classes;

import java.util.Random;

final class ImageSaveRetry implements Runnable {
    ImageSaveRetry() {
    }

    public final void run() {
        MakeUpMidlet.previewImage = unnamed.c.a(MakeUpMidlet.midlet.save.captureImage(), 240, 240);
        ActionEvent.saveImage(MakeUpMidlet.previewImage, "SM" + new Random().nextInt(100));
    }
}
