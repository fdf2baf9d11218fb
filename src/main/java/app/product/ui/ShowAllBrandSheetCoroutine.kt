/*
 * Opens a new ProductAllBrandBottomSheetFragment on each call, using the activity's support
 * fragment manager and a fixed tag.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity

private class ShowAllBrandSheetCoroutine(
    private val activity: AddEditProductRequestNewBrandActivity
) {
    operator fun invoke() {
        ProductAllBrandBottomSheetFragment()
            .show(activity.supportFragmentManager, "ProductAllBrandBottomSheetFragment")
    }
}
