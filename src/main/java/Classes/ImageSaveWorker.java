/*
 * Started by SaveListener on OutOfMemoryError: recaptures the canvas, applies unnamed.c.a with
 * 240, 240, and saves under a random SM name.
 */
package Classes;

import java.util.Random;

final class ImageSaveWorker
implements Runnable {
    public final void run() {
        MakeUpMidlet.previewImage = unnamed.c.a(MakeUpMidlet.midlet.save.captureImage(), 240, 240);
        ActionEvent.saveImage(MakeUpMidlet.previewImage, "SM" + new Random().nextInt(100));
    }

    ImageSaveWorker(SaveListener saveListener) {
    }
}
