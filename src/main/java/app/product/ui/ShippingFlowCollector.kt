package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The shipping page's click-and-collect flag (loadShipping: the view model's cncEnabledFlow, off for shipping type 3):
 * while it is off, click and collect is switched off on the shipping specification the page saves (the store and
 * fulfillment screen forces the same for type 3); it switches nothing on.
 */
class ShippingFlowCollector(private val activity: AddEditProductShippingActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) activity.viewModel.shippingSpecification.cncActivated = false
    }
}
