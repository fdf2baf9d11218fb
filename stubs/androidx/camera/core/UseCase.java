// Stand-in for CameraX core (androidx.camera:camera-core), which no registry here serves. There is no camera
// here, so no use case is ever attached to one. Written from the project's callers: only the members they use.
package androidx.camera.core;

/** A camera use case (preview, analysis) that a camera provider binds to a lifecycle. */
public abstract class UseCase {
    UseCase() {
    }
}
