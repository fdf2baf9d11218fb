// Stand-in for CameraX core (androidx.camera:camera-core), which no registry here serves. 
// Written from the project's callers: only the members they use.
package androidx.camera.core;

/** A camera could not be reached. */
public class CameraUnavailableException extends Exception {
    public static final int CAMERA_UNKNOWN_ERROR = 0;

    private final int reason;

    public CameraUnavailableException(int reason) {
        this.reason = reason;
    }

    public CameraUnavailableException(int reason, String message) {
        super(message);
        this.reason = reason;
    }

    public CameraUnavailableException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
