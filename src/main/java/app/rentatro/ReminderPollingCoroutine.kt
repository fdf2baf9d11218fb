/*
 * Retries openChatRoom until the page returns a boolean or windowObjectWaitTimeInMillis elapses.
 * Loading is hidden only when every attempt fails.
 */
package app.rentatro

import com.midarix.blibli.mta.cylaria.model.CylaRiaRoomWebModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun reminderPolling(
    model: CylaRiaRoomWebModel,
    fragment: CylaRiaWebViewFragment
) {
    val waitTime = fragment.sellerMobileSharedConfigSharedPreferences.windowObjectWaitTimeInMillis
    val deadline = System.currentTimeMillis() + waitTime
    while (System.currentTimeMillis() < deadline) {
        val result = withContext(Dispatchers.Main) { openChatRoom(model, fragment) }
        if (result.await()) return
        // The pause applies only to waits over 1000 ms; with 800 ms, attempts run back to back
        // until the deadline.
        if (waitTime > 1000L) delay(1000L)
    }
    fragment.setLoadingVisibility(false)
}
