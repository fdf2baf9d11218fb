/*
 * Runs reminderPolling on Dispatchers.Default, while reminderPolling switches to Main for each
 * script evaluation.
 */
package app.rentatro

import com.midarix.blibli.mta.cylaria.model.CylaRiaRoomWebModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun launchPolling(
    fragment: CylaRiaWebViewFragment,
    model: CylaRiaRoomWebModel
) {
    withContext(Dispatchers.Default) {
        reminderPolling(model, fragment)
    }
}
