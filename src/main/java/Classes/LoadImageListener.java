package Classes;

import java.io.IOException;

import unnamed.ae;

final class LoadImageListener implements ae {

    private final CameraMenuScreen menu;

    LoadImageListener(CameraMenuScreen menu) {
        this.menu = menu;
    }

    public final void a(ActionEvent applicationEvent) {
        System.out.println("LLlllliiisssstttttttttttt");
        System.out.println(this.menu.galleryView.a_17().toString());
        try {
            // Reads the selected gallery file into the snapshot; on failure the old snapshot
            // stays.
            this.menu.snapshot = this.menu.readFile(this.menu.galleryView.a_17().toString());
        } catch (IOException iOException) {
            System.out.println("111111111111111111111111111" + iOException);
        }
        System.out.println("44444444444444444444");
        // Rebuilds even after a read failure, so a missing snapshot throws there.
        MakeUpMidlet.midlet.view.buildScreen();
    }
}
