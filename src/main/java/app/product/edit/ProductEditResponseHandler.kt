/*
 * Handles the result of a price-and-stock edit, or a click from a warning dialog. A failed edit
 * lists each variant error with a mapped message in a dialog. That dialog's primary button calls
 * this function again with the dialog, which takes the else branch to submit the product items and
 * dismiss it. A successful edit finishes, shows a success message or shows a banner, depending on
 * the review and post-live flags.
 */
package app.product.edit

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPriceAndStockResponse
import com.midarix.blibli.mta.product.databinding.DialogVariantWarningBinding
import com.midarix.blibli.mta.product.model.VariantWarningUiModel
import extensions.toBooleanOrFalse

fun ProductEditBaseActivity.ProductEditResponseHandler(result: Any) {
    when (result) {
        is ProductEditVariantPriceAndStockResponse -> {
            if (!result.isEditProductSuccess) {
                // Null names, codes and messages become empty strings, so every error yields a
                // row.
                val variantsWarning = result.variantsErrorList.orEmpty().map { error ->
                    VariantWarningUiModel(
                        error.itemName.orEmpty(),
                        error.code.orEmpty(),
                        error.message.orEmpty()
                    )
                }
                val binding = DialogVariantWarningBinding.inflate(layoutInflater)
                binding.rvVariantWarning.layoutManager = LinearLayoutManager(this)
                binding.rvVariantWarning.adapter = variantWarningAdapter
                variantWarningAdapter.updateItems(
                    variantsWarning.map { warning ->
                        warning.mappedMessage = errorRepository.mapMessage(warning.code, warning.message)
                        warning
                    }
                )
                val dialog = ModalDialogHelper(
                    this,
                    2,
                    getString(R.string.product_variant_warning_title),
                    "",
                    1
                )
                dialog.setPrimaryButton(getString(R.string.product_variant_warning_action)) { modal ->
                    ProductEditResponseHandler(modal)
                }
                dialog.setSecondaryButton(getString(R.string.button_cancel)) { modal -> modal.dismissDialog() }
                dialog.setCustomView(binding.root)
                dialog.showDialog(true)
            } else {
                val status = when {
                    // A productReview of false maps to "none" and finishes at once; otherwise
                    // postLive picks between the post-live message and the pre-live banner.
                    result.productReview?.not().toBooleanOrFalse() -> "none"
                    result.postLive.toBooleanOrFalse() -> "Post-live"
                    else -> "Pre-live"
                }
                when (status) {
                    "none" -> finishWithSuccess()
                    "Post-live" -> onSuccessMessageShown(status)
                    "Pre-live" -> showProductEditBanner(status)
                }
            }
        }

        else -> {
            // Any other argument must be a ModalDialogHelper; anything else makes this cast throw.
            val dialog = result as ModalDialogHelper
            priceAndStockActivity?.submitProductItems()
            dialog.dismissDialog()
        }
    }
}
