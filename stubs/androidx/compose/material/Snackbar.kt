// Stand-in for Compose Material (androidx.compose.material, "m2"), which no registry here serves; it hands
// the work on to the served material3 and foundation. Written from the project's callers: only what they use.
package androidx.compose.material

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/** How long a snackbar stays. */
enum class SnackbarDuration { Short, Long, Indefinite }

/** How a snackbar went away. */
enum class SnackbarResult { Dismissed, ActionPerformed }

/** The snackbar being shown. */
interface SnackbarData {
    val message: String
    val actionLabel: String?
    val duration: SnackbarDuration

    fun performAction()

    fun dismiss()
}

/** Shows snackbars one at a time: each showSnackbar waits its turn, then until it is dismissed or acted on. */
class SnackbarHostState {
    private val mutex = Mutex()

    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        private set

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short,
    ): SnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                currentSnackbarData = Shown(message, actionLabel, duration, continuation)
            }
        } finally {
            currentSnackbarData = null
        }
    }

    private class Shown(
        override val message: String,
        override val actionLabel: String?,
        override val duration: SnackbarDuration,
        private val continuation: CancellableContinuation<SnackbarResult>,
    ) : SnackbarData {
        override fun performAction() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }

        override fun dismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }
    }
}

/** Draws a snackbar's message and its action, if it has one; drawn by material3's Snackbar. */
@Composable
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    val label = snackbarData.actionLabel
    androidx.compose.material3.Snackbar(
        modifier = modifier,
        action = label?.let { { TextButton(onClick = { snackbarData.performAction() }) { Text(it) } } },
    ) {
        Text(snackbarData.message)
    }
}
