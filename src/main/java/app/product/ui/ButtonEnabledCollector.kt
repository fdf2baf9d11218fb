/*
 * Collects a boolean flow, keeps the latest value in enabled and applies it to the activity's save
 * button each time.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import kotlinx.coroutines.flow.FlowCollector

class ButtonEnabledCollector(val activity: AddEditProductSpecificationsActivity) : FlowCollector<Boolean> {
    var enabled = false
    override suspend fun emit(value: Boolean) {
        enabled = value
        activity.viewBinding.saveButton.setEnable(enabled)
    }
}
