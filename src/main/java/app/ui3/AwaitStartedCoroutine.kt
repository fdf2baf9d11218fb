package app.ui3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the launcher each time the view starts and cancels it when the view stops.
 */
suspend fun SettlementCallbacks.awaitStarted() {
    viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        ScopeLauncher(this)
    )
}
