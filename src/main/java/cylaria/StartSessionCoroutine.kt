/*
 * Runs the 15-minute auto-end wait on Dispatchers.IO.
 */
package cylaria

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartSessionCoroutine(private val fragment: ProfileCallbacks) {
    suspend fun run() { withContext(Dispatchers.IO) { SessionAutoEndCoroutine(fragment).run() } }
}
