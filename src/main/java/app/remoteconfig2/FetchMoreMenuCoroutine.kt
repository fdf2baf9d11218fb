package app.remoteconfig2

import app.observer.UiCallbackLambda
import app.remoteconfig3.RemoteConfigStore
import kotlinx.coroutines.CompletableDeferred

/** Fetches the more menu config and suspends until the fetch callback completes. */
suspend fun MoreMenuConfig.fetch(): Boolean {
    // The callback receives the deferred and is expected to complete it. Until then this function
    // suspends indefinitely.
    val deferred = CompletableDeferred<Boolean>()
    val callback = UiCallbackLambda(26, this, deferred)
    (remoteConfig as RemoteConfigStore).addUpdateListener(configKey) { callback.invoke(it) }
    return deferred.await()
}
