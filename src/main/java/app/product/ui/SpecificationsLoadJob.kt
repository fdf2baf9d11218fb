/*
 * Watches the view model's loading-complete flag. When it is true, the code hides nsvContent,
 * shows llNoSpecificationInfo and notifies the activity.
 */
package app.product.ui

import app.extensions.gone
import app.extensions.visible
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import kotlinx.coroutines.flow.collectLatest

class SpecificationsLoadJob(
    private val activity: AddEditProductSpecificationsActivity,
) {
    suspend fun run() {
        activity.getViewModel().getLoadingCompleteView().collectLatest { noSpecificationInfo ->
            if (noSpecificationInfo) {
                val binding = activity.viewBinding
                binding.nsvContent.gone()
                binding.llNoSpecificationInfo.visible()
                activity.onEmptySpecifications()
            }
        }
    }
}
