/*
 * Shows the brand request bottom sheet for the new-brand product screen, packaged as a suspend
 * function so it can run where a coroutine block is expected; the scope argument is not used.
 */
package app.product.ui

import androidx.core.os.bundleOf
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity
import kotlinx.coroutines.CoroutineScope

class ShowBrandInfoSheetAction(
    private val activity: AddEditProductRequestNewBrandActivity,
    private val saveImageFailed: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pre-owned brands show their slogan as the message, and other brands show their
        // description.
        val description =
            if (activity.isPreOwnedBrand()) activity.brandSlogan() else
                activity.brandDescription()
        val title = activity.getString(R.string.brand_request_dialog_title)
        val bottomSheetDialogFragment = BrandRequestDialogFragment().apply {
            arguments = bundleOf(
                "message" to description,
                "saveImageFailed" to saveImageFailed,
                "title" to title
            )
        }
        bottomSheetDialogFragment.show(
            activity.supportFragmentManager,
            "ProductBrandInfoBottomSheetFragment"
        )
    }
}
