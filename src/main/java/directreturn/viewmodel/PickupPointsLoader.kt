/*
 * Appends one page of pickup point responses to SelectPickupPointViewModel's state. Each response
 * is mapped to an Address. The wrapped UI models are appended to selectedAddresses, and a
 * separately mapped set of Addresses is appended to addressList, each as a new list built from the
 * current value plus the page. A PageLoading marker carrying the view model's pageOffset is
 * emitted in its own coroutine, so it may reach collectors after the address list does.
 */
package directreturn.viewmodel

import androidx.lifecycle.viewModelScope
import app.util4.launchSafely
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.returns.model.AddressLoadMoreUiModel
import loading.PageLoading

class PickupPointsLoader(
  private val pickupPointResponses: List<PickupPointFilterResponse>,
  private val viewModel: SelectPickupPointViewModel
) {
    suspend fun load() {
        val addresses: List<Address> = pickupPointResponses.map { response: PickupPointFilterResponse ->
            toAddress(response)
        }

        val addressLoadMoreUiModels = addresses.map { AddressLoadMoreUiModel(it) }

        // selected addresses
        val newSelectedAddresses = mutableListOf<AddressLoadMoreUiModel>().apply {
          addAll(viewModel.selectedAddresses.value)
          addAll(addressLoadMoreUiModels)
      } as List<AddressLoadMoreUiModel>
        // StateFlow skips values equal to the current one, so an empty page leaves collectors
        // unnotified.
        viewModel.selectedAddresses.emit(newSelectedAddresses)


        // Address List
        val newAddressList = ArrayList<Address>().apply {
          addAll(viewModel.addressList.value)
          // Fresh Address instances, separate from those wrapped in the UI models
          addAll(pickupPointResponses.map { toAddress(it) })
      }
        // pageOffset is used as it stands; neither this class nor the view model shown here
        // advances it or pageNumber.
        val pageLoading = PageLoading(viewModel.pageOffset)
        viewModel.viewModelScope.launchSafely {
            viewModel.loadingFlow.emit(pageLoading)
        }

        viewModel.addressList.emit(newAddressList)
    }

    /**
     * A null address1 falls back to address2.
     */
    private fun toAddress(pickupPointFilterResponse: PickupPointFilterResponse): Address =
        Address(
            pickupPointFilterResponse.code,
            pickupPointFilterResponse.name,
            pickupPointFilterResponse.address1 ?: pickupPointFilterResponse.address2,
            pickupPointFilterResponse.subDistrictName,
            pickupPointFilterResponse.districtName,
            pickupPointFilterResponse.cityName,
            pickupPointFilterResponse.provinceName,
            pickupPointFilterResponse.zipCode
        )
}
