/*
 * Appends a page of pickup-point responses to two lists of a SelectPickupPointViewModel. One is
 * the list flow of rows wrapped as AddressLoadMoreUiModel, and the other is the plain Address
 * list. Each response maps to one Address, which takes the first address line or the second when
 * the first is null. Between the two updates, the selection state is set to a LoadingWithTimestamp
 * built from the last request time.
 */
package returns.viewmodel

import androidx.lifecycle.viewModelScope
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.returns.model.AddressLoadMoreUiModel
import loading.LoadingWithTimestamp

suspend fun SelectPickupPointViewModel.loadPickupPointAddresses(
    pickupPointResponses: List<PickupPointFilterResponse>
) {
    val models = pickupPointResponses.map { response ->
        Address(
            response.code,
            response.name,
            response.address1 ?: response.address2,
            response.subDistrictName,
            response.districtName,
            response.cityName,
            response.provinceName,
            response.zipCode
        )
    }.map { AddressLoadMoreUiModel(it) }
    // Existing rows come first, so the new page lands after them.
    val currentItems = mutableListOf<Any>().apply {
        addAll(addressesFlow.value)
        addAll(models)
    }
    addressesFlow.emit(currentItems)

    val newAddresses = pickupPointResponses.map { response ->
        Address(
            response.code,
            response.name,
            response.address1 ?: response.address2,
            response.subDistrictName,
            response.districtName,
            response.cityName,
            response.provinceName,
            response.zipCode
        )
    }
    val currentList = mutableListOf<Address>().apply {
        addAll(addresses.value)
        addAll(newAddresses)
    }
    val state = LoadingWithTimestamp(lastRequestTime)
    AppUtils2.withIO(viewModelScope) { selectionFlow.emit(state) }
    addresses.emit(currentList)
}
