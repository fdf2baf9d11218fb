// Stand-in for CameraX core (androidx.camera:camera-core), which no registry here serves. Only its exception is used by the project's
// callers.
// Written from the project's callers: only the members they use.
package androidx.camera.core.internal;

/** Attaches use cases to a camera; here only its exception type. */
public final class CameraUseCaseAdapter {
    private CameraUseCaseAdapter() {
    }

    /** The use cases could not be attached to the camera. */
    public static final class CameraException extends Exception {
        public CameraException(String message) {
            super(message);
        }

        public CameraException(Throwable cause) {
            super(cause);
        }
    }
}
