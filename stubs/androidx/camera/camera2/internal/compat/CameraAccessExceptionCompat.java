// Stand-in for CameraX Camera2 (androidx.camera:camera-camera2), which no registry here serves. 
// Written from the project's callers: only the members they use.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

/** A CameraAccessException carried as a checked exception of its own, with its reason. */
public class CameraAccessExceptionCompat extends Exception {
    private final int reason;

    public CameraAccessExceptionCompat(CameraAccessException cause) {
        super(cause.getMessage(), cause);
        this.reason = cause.getReason();
    }

    public final int getReason() {
        return reason;
    }

    public CameraAccessException toCameraAccessException() {
        return (CameraAccessException) getCause();
    }
}
