/*
 * Suspends while the specifications activity's view model builds its specifications.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity

class SpecificationsLoadAction(private val activity: AddEditProductSpecificationsActivity) {
    suspend operator fun invoke() {
        activity.viewModel.buildSpecifications()
    }
}
