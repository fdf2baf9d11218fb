/*
 * Fills a StoreAndFulfillmentViewModel's pickup-point state from a business partner profile. A
 * lone pickup point is emitted as the choice. Otherwise, while loading, the default-address points
 * are split into non-FBB and FBB lists on shippingSpecification.
 */
package app.product.creation

import app.util4.orDefault
import androidx.lifecycle.viewModelScope
import app.product.mapper.toPickupPointUiModel
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import kotlinx.coroutines.launch

suspend fun DistinctPickupPointLoader(viewModel: StoreAndFulfillmentViewModel, businessPartnerProfile: BusinessPartnerProfileResponseModel) {
    viewModel.viewModelScope.launch {
        viewModel.businessPartnerProfile = businessPartnerProfile
    }
    // check if seller has only one warehouse, set pickup point
    val pickupPoints = businessPartnerProfile.pickupPoints
    // Exactly one pickup point, whatever its flags, is emitted and ends the call, leaving both
    // lists untouched.
    if (pickupPoints?.size == 1) {
        val onlyOneWarehouse = pickupPoints[0].toPickupPointUiModel()
        viewModel.pickupActionEvents.emit(onlyOneWarehouse)
        return
    }

    // Filled only once, because a non-null list, even an empty one, is kept.
    if (viewModel.isLoading && viewModel.shippingSpecification.distinctPickupPoints == null) {

        // mapping available pickup points other than FBB
        val nonFbbPickupPoints = businessPartnerProfile.pickupPoints.orDefault { emptyList() }.filter {
            it.defaultAddress && !it.fbbActivated
        }.map { it.toPickupPointUiModel() }

        viewModel.shippingSpecification.distinctPickupPoints = nonFbbPickupPoints
    }

    // Unlike the non-FBB list, an empty FBB list is refilled on each loading call.
    if (viewModel.isLoading && viewModel.shippingSpecification.distinctFbbPickupPoints.isNullOrEmpty()) {
        // mapping available FBB pickup points
        val fbbPickupPoints = businessPartnerProfile.pickupPoints?.filter {
            it.defaultAddress && AppUtils2.orFalse(it.fbbActivated)
        }?.map { it.toPickupPointUiModel() }

        // A null pickupPoints leaves this list null, and fbbPickupPoint then falls back to an
        // empty PickupPointUiModel.
        viewModel.shippingSpecification.distinctFbbPickupPoints = fbbPickupPoints

        // the first FBB pickup point becomes the selected one
        viewModel.shippingSpecification.fbbPickupPoint =
            fbbPickupPoints.orDefault { emptyList() }.firstOrNull().orDefault { PickupPointUiModel() }
    }
}
