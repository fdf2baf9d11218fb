// Stand-in for CameraX's handler-scheduled future (camera-core is not served here): the completer that
// app.ui.binding.ScreenBinding (kind 25) stores when its future is created.
package scheduling

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicReference

class ScheduledCall {
    val completerRef: AtomicReference<CallbackToFutureAdapter.Completer<*>?> = AtomicReference(null)
}
