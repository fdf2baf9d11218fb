package cylaria

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SessionAutoEndCoroutine(private val fragment: ProfileCallbacks) {
    // Waits 15 minutes, then ends the chat session on the main thread.
    suspend fun run() {
        // 900000 ms is 15 × 60 × 1000. Cancelling the job during this delay means the end call
        // never runs.
        delay(900000L)
        // The end-of-session call always runs on the main thread, whatever dispatcher the wait
        // used.
        withContext(Dispatchers.Main, EndCylaRiaSessionLambda(fragment, null) as suspend CoroutineScope.() -> Any?)
    }
}
