// Stand-in for CameraX's executors (camera-core is not served here): the direct executor that
// app.ui.binding.ScreenBinding (kind 25) runs its cancellation listener on.
package executors

import java.util.concurrent.Executor

object ExecutorProvider {
    /** Runs each task at once on the calling thread. */
    @JvmStatic
    fun direct(): Executor = Executor { it.run() }
}
