// Stand-in for CameraX's handler-scheduled future (camera-core is not served here): the completer that
// app.ui.binding.ScreenBinding (kind 25) stores when its future is created.
package scheduling

import futures.FutureCompleter
import java.util.concurrent.atomic.AtomicReference

class ScheduledCall {
    val completerRef: AtomicReference<FutureCompleter?> = AtomicReference(null)
}
