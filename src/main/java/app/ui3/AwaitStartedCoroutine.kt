package app.ui3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the launcher each time the view starts and cancels it when the view stops.
 */
suspend fun SettlementCallbacks.awaitStarted() {
    viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        // The compiled-form block (a suspend lambda of arity 2) under the type repeatOnLifecycle takes.
        @Suppress("UNCHECKED_CAST")
        (ScopeLauncher(this, null) as suspend CoroutineScope.() -> Unit)
    )
}
