/*
 * Resets the store's client and then refetches and activates. onReset runs only after both calls
 * return without throwing. Any failure is logged rather than thrown, and completion is logged
 * either way.
 */
package app.remoteconfig3

import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.tasks.await

class ResetConfigsCoroutine(
    private val store: FirebaseConfigStore,
    private val onReset: () -> Unit,
) {
    suspend operator fun invoke() {
        try {
            store.remoteConfig.reset().await()
            store.fetchAndActivate()
            onReset()
        } catch (e: Exception) {
            store.logger.error("reset configs failed", e)
        }
        store.logger.info("reset configs finished")
    }
}
