// Stand-in for the camera (MicroEmulator has none). It takes the place of MicroEmulator's Manager
// on the class path: "capture://image" gives a camera whose snapshot is the picture file that the
// camera.picture system property names; any other locator, or no picture, is a MediaException.
package javax.microedition.media;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.microedition.media.control.VideoControl;

public final class Manager {
    public static Player createPlayer(String locator) throws IOException, MediaException {
        String picture = System.getProperty("camera.picture");
        if (!"capture://image".equals(locator) || picture == null || !new File(picture).isFile()) {
            throw new MediaException("No camera picture for " + locator);
        }
        return new Camera(new File(picture));
    }
}

final class Camera implements Player, VideoControl {
    private final File picture;
    private int state = UNREALIZED;

    Camera(File picture) {
        this.picture = picture;
    }

    /**
     * imageType is ignored and the file comes back as stored, where the real VideoControl encodes
     * to the type asked for.
     */
    public byte[] getSnapshot(String imageType) throws MediaException {
        try {
            return Files.readAllBytes(picture.toPath());
        } catch (IOException e) {
            throw new MediaException(e.getMessage());
        }
    }

    public Control getControl(String type) {
        return type.endsWith("VideoControl") ? this : null;
    }

    public Control[] getControls() {
        return new Control[] { this };
    }

    public void realize() {
        state = Math.max(state, REALIZED);
    }

    public void prefetch() {
        state = Math.max(state, PREFETCHED);
    }

    public void start() {
        state = STARTED;
    }

    public void stop() {
        state = PREFETCHED;
    }

    public void deallocate() {
        state = REALIZED;
    }

    public void close() {
        state = CLOSED;
    }

    public int getState() {
        return state;
    }

    public long setMediaTime(long now) {
        return 0;
    }

    public long getMediaTime() {
        return 0;
    }

    public long getDuration() {
        return TIME_UNKNOWN;
    }

    public String getContentType() {
        return "image/" + picture.getName().substring(picture.getName().lastIndexOf('.') + 1);
    }

    /** A camera neither loops nor sends player events: these change nothing. */
    public void setLoopCount(int count) {
    }

    public void addPlayerListener(PlayerListener listener) {
    }

    public void removePlayerListener(PlayerListener listener) {
    }
}
