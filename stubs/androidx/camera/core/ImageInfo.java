// Stand-in for CameraX core (androidx.camera:camera-core), which no registry here serves. There is no camera
// here, so no frame carries one. Written from the project's callers: only the members they use.
package androidx.camera.core;

/** What the camera tells about one frame. */
public interface ImageInfo {
    /** How far the frame must be turned clockwise to stand upright. */
    int getRotationDegrees();
}
