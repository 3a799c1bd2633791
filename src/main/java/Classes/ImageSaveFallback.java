/*
 * Run on a new thread when saveImage hits OutOfMemoryError: recaptures the canvas, applies
 * unnamed.c.a with 240, 240, and saves again.
 */
package Classes;

import java.util.Random;

final class ImageSaveFallback implements Runnable {
    ImageSaveFallback() {
    }

    public final void run() {
        MakeUpMidlet.previewImage = unnamed.c.a(MakeUpMidlet.midlet.save.captureImage(), 240, 240);
        ActionEvent.saveImage(MakeUpMidlet.previewImage, "SM" + new Random().nextInt(100));
    }
}
