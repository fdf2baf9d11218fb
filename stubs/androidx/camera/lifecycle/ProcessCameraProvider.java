// Stand-in for CameraX lifecycle (androidx.camera:camera-lifecycle), which no registry here serves. A plain stand-in: this build has no
// camera, so the provider has no camera to open and nothing bound.
// Written from the project's callers: only the members they use.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** The process's camera provider: it has no camera here. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    /** The provider, at once. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /** Unbinds every use case: none is ever bound here. */
    public void unbindAll() {
    }
}
