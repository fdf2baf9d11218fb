// Stand-in for CameraX core (androidx.camera:camera-core), which no registry here serves. There is no camera
// here, so none is ever returned. Written from the project's callers: only the members they use.
package androidx.camera.core;

/** A camera that use cases are bound to. */
public interface Camera {
}
