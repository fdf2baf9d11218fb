/*
 * Suspends until publishSpecifications returns, then finishes; if publishing throws, finish is
 * skipped.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity

class AwaitSpecificationsThenFinishCoroutine(
    private val activity: AddEditProductSpecificationsActivity
) {
    suspend fun run() {
        activity.viewModel.publishSpecifications()
        activity.finish()
    }
}
