/*
 * Handles the save button: if canSave allows, captures the PreviewCanvas picture and saves it
 * through ActionEvent.saveImage as SM0 to SM99.
 */
package Classes;

import unnamed.ae;

final class SaveListener implements ae {

    private final MainScreen view;

    SaveListener(MainScreen view) {
        this.view = view;
    }

    public final void a(ActionEvent applicationEvent) {
        System.out.println("Save");
        if (MainScreen.canSave) {
            // Cleared first so repeated presses are ignored until saveImage sets it back to true.
            MainScreen.canSave = false;
            try {
                MakeUpMidlet.previewImage = this.view.midlet.save.captureImage();
                ActionEvent.saveImage(MakeUpMidlet.previewImage, "SM" + this.view.random.nextInt(100));
            } catch (OutOfMemoryError outOfMemoryError) {
                // The capture and save are repeated on ImageSaveWorker's thread.
                new Thread(new ImageSaveWorker(this)).start();
            } catch (Exception exception) {
                return;
            }
        }
    }
}
