// Stand-in for the callback-to-future adapter's internals that app.ui.binding.ScreenBinding (kind 25, a handler's
// scheduled call, as CameraX builds it) implements and reads: the completer's cancellation future takes a listener.
package futures

import androidx.concurrent.futures.ResolvableFuture

/** Attaches the completer of a new future; what it returns describes the future. */
interface FutureResolver {
    fun attach(completer: FutureCompleter): Any
}

/** Completes a future; [cancellation] completes when the future is cancelled. */
class FutureCompleter(val cancellation: ResolvableFuture<Void>?)
