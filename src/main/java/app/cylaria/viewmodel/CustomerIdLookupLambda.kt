/*
 * Hands each status of one customer to CustomerStatusCoroutine, cancelling unfinished handling
 * when a newer status arrives.
 */
package app.cylaria.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CylaRiaRoomViewModel.collectCustomerStatus(customerId: String) =
    firebaseRealTimeDatabaseController.observeCustomerStatus(customerId)
        .collectLatest { CustomerStatusCoroutine(it, this) }
