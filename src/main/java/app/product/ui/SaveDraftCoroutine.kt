/*
 * Saves the current product as a draft only when a draft was restored. It records the button
 * click, marks the draft saved in the view model, and then starts the save with the product's code
 * and name, holding the activity weakly.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import java.lang.ref.WeakReference

suspend fun saveDraftCoroutine(ctx: AddEditProductActivity) {
    if (ctx.isDraftRestored) {
        val currentProduct = ctx.viewModel.observeAddEditProduct().value
        ctx.trackButtonClick("Save draft")
        ctx.productDraftController.run {
            ctx.viewModel.markDraftSaved()
            launchDraftSave(false, currentProduct.productCode, currentProduct.productInformationUiModel.productName, WeakReference(ctx))
        }
    }
}
