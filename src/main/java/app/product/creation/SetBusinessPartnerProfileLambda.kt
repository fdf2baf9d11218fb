/*
 * Stores a business partner profile on the pickup point view model, then passes the same model to
 * the profile channel. Because of this order, the field is already set when the channel's call
 * runs.
 */
package app.product.creation

import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel
import kotlinx.coroutines.CoroutineScope

class SetBusinessPartnerProfileLambda(
    val viewModel: PickupPointViewModel,
    val model: BusinessPartnerProfileResponseModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.businessPartnerProfile = model
        viewModel.businessPartnerProfileChannel.e(model)
    }
}
