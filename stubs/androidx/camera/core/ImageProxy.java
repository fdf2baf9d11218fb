// Stand-in for CameraX (androidx.camera:camera-core), which no registry here serves. There is no camera
// here, so no frame is ever handed out. Written from the project's callers: only the members they use.
package androidx.camera.core;

import android.media.Image;

/** One camera frame handed to an analyzer; closing it lets the camera deliver the next one. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    /** The frame's image, or null when it has none. */
    Image getImage();

    /** What the camera tells about the frame (its rotation). */
    ImageInfo getImageInfo();
}
