// Stand-in for CameraX core (androidx.camera:camera-core), which no registry here serves. There is no camera
// here for a selector to pick. Written from the project's callers: only the members they use.
package androidx.camera.core;

/** Picks the camera that use cases are bound to. */
public final class CameraSelector {
    /** The default back camera. */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
