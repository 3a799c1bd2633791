package Classes;

import java.io.IOException;

import unnamed.ae;
import unnamed.at;

final class LoadImageListener implements ae {

    private final CameraMenuScreen menu;

    LoadImageListener(CameraMenuScreen menu) {
        this.menu = menu;
    }

    public final void a(ActionEvent applicationEvent) {
        System.out.println("LLlllliiisssstttttttttttt");
        System.out.println(this.menu.galleryView.a_17().toString());
        try {
            // Reads the selected gallery file into the snapshot; on failure the user is told and
            // stays in the gallery.
            this.menu.snapshot = this.menu.readFile(this.menu.galleryView.a_17().toString());
        } catch (IOException iOException) {
            System.out.println("111111111111111111111111111" + iOException);
            at.a("Alert", "Image can't be read...", "Ok", null);
            return;
        }
        System.out.println("44444444444444444444");
        MakeUpMidlet.midlet.view.buildScreen();
    }
}
