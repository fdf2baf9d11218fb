package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the view models run their work on; tests can hand in others. */
open class DispatcherProvider {

    /** For blocking disk and network work. */
    open fun io(): CoroutineDispatcher = Dispatchers.IO

    /** For CPU work such as countdowns. */
    open fun default(): CoroutineDispatcher = Dispatchers.Default
}
