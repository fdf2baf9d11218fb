/*
 * Opens a new ActionDialogFragment on each call, using the activity's support fragment manager and
 * the brand image action tag.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity

private class ShowBrandImageSheetCoroutine(
    private val activity: AddEditProductRequestNewBrandActivity
) {
    operator fun invoke() {
        ActionDialogFragment()
            .show(activity.supportFragmentManager, "ProductBrandImageActionBottomSheetFragment")
    }
}
