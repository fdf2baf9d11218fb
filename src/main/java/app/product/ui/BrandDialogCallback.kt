/*
 * Handles clicks on the brand info bottom sheet's buttons. Kind 0 forwards to the listener's
 * removeAtIndexButtonClicked and any other kind to retryButtonClicked, and the sheet is dismissed
 * in both cases.
 */
package app.product.ui

import android.view.View
import app.product.ui.BrandInfoBottomSheet as BrandRequestDialogFragment
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity

class BrandDialogCallback(
    @JvmField val dialog: BrandRequestDialogFragment,
    @JvmField val kind: Int,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            // A null listener skips the forward, but the sheet is still dismissed. A listener of
            // another type fails the cast.
            0 -> { dialog.listener?.let { (it as AddEditProductRequestNewBrandActivity).removeAtIndexButtonClicked() }; dialog.dismiss() }
            else -> { dialog.listener?.let { (it as AddEditProductRequestNewBrandActivity).retryButtonClicked() }; dialog.dismiss() }
        }
    }
}
