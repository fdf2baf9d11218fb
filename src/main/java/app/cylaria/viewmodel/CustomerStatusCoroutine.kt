/*
 * Copies the room's customer info with the online flag and last connection time from a
 * connection-status result, then saves it; a null status changes nothing.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerConnectionStatus
import app.util4.orElse
internal suspend fun CustomerStatusCoroutine(result: Result<Any?>, chatViewModel: CylaRiaRoomViewModel) {
    val value = chatViewModel.firebaseRealTimeDatabaseController.getConnectionStatus(result)
    if (value == null) {
        return
    }
    val value2 = chatViewModel.customerInfoState.value
    val model = value2.copy()
    model.online = value.isUserOnline.orElse { false }
    model.lastOnlineInMillis = value.lastConnectionDate
    chatViewModel.saveCustomerInfo(model)
}
