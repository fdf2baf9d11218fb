/*
 * Fetches and activates remote config, and enqueues all tracked work only if that succeeds.
 * Failures are logged rather than rethrown, and completion is logged either way.
 */
package app.remoteconfig3

import kotlinx.coroutines.tasks.await

class FetchAndActivateCoroutine(
    private val store: FirebaseConfigStore,
) {
    suspend operator fun invoke() {
        try {
            store.remoteConfig.fetchAndActivate().await()
            store.eventTracker.enqueueAllWork()
        } catch (e: Exception) {
            store.logger.error("fetch and activate config failed", e)
        }
        store.logger.info("fetch and activate config finished")
    }
}
