/*
 * Collects cncEnabledFlow into a ShippingFlowCollector bound to this activity until the flow ends.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import kotlinx.coroutines.flow.collect

suspend fun AddEditProductShippingActivity.loadShipping() {
    this.getViewModelInstance()
        .cncEnabledFlow
        .collect(ShippingFlowCollector(this))
}
