// Stand-in for CameraX core (androidx.camera:camera-core), which no registry here serves. 
// Written from the project's callers: only the members they use.
package androidx.camera.core;

/** CameraX could not be set up. */
public class InitializationException extends Exception {
    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
