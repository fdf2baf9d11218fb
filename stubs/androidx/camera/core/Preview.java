// Stand-in for CameraX core (androidx.camera:camera-core), which no registry here serves. There is no camera
// here, so the preview never receives a frame. Written from the project's callers: only the members they use.
package androidx.camera.core;

/** The camera preview use case: it shows the camera's frames on the surface its provider gives. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    /** Sets where the preview draws; null stops it. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Gives the surface that a preview draws on (a PreviewView's). */
    public interface SurfaceProvider {
    }

    /** Builds a preview. */
    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
