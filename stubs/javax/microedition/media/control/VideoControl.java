// Stand-in for the camera's video control (MicroEmulator has none): only the snapshot, which the
// camera player in Manager.java gives.
package javax.microedition.media.control;

import javax.microedition.media.Control;
import javax.microedition.media.MediaException;

public interface VideoControl extends Control {
    /**
     * Only the snapshot; the real VideoControl also declares the display methods.
     */
    byte[] getSnapshot(String imageType) throws MediaException;
}
