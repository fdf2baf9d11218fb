/*
 * Checks the edit form before moving on. It first scrolls to any invalid position and backs out.
 * Otherwise, when toInt is set, it validates campaign prices and then submits, reloads the product
 * or shows a price-mismatch dialog. The dialog's primary button calls ProductEditResponseHandler,
 * whose non-response branch submits the product items and dismisses the dialog.
 */
package app.product.edit

import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.product.databinding.DialogPriceMismatchBinding
import extensions.toBooleanOrFalse
import utils.orDefault

suspend fun ProductEditBaseActivity.PriceValidationCoroutine(
    position: Int,
    toInt: Boolean,
) {
    this.also {
        // findInvalidPosition returns -1 when nothing is invalid; any other value stops the flow
        // here after restoring the scroll and calling RecyclerViewInitializer.
        pendingScrollPosition = it.findInvalidPosition(true)
        restoreScrollPosition()
        if (it.pendingScrollPosition != -1) {
            RecyclerViewInitializer(::backToPreviousTab, callback = null)
            return
        }

        currentPosition = position
        scrollPending = false

        // With toInt false the call only records the position and clears scrollPending.
        if (toInt) {
            if (it.isProductEdit()) {
                val valid = it.priceAndStockActivity?.let { activity ->
                    val productItems = activity.productItems
                    val pickupPoints = productItems.flatMap { item -> item.productItemPickupPoints }
                    // Without isMppEnabled the check runs on product items; with it, on every
                    // pickup point of every item. Only entries whose priceUpdateCriteria contains
                    // ALLOWED are checked, and an empty filtered list counts as valid.
                    if (!activity.isMppEnabled) {
                        productItems.filter { item -> item.priceUpdateCriteria.contains("ALLOWED") }
                            .all { item ->
                                val salePrice = item.sellingPrice.toDouble()
                                // A missing bound becomes 0.0: with min null, max 150000 and sale
                                // 120000 the check passes, but a null max makes any positive sale
                                // price fail.
                                val minSalePrice = item.minimumCampaignPrice.orDefault { 0.0 }.toDouble()
                                val maxSalePrice = item.maximumCampaignPrice.orDefault { 0.0 }.toDouble()
                                (minSalePrice <= salePrice) && (salePrice <= maxSalePrice)
                            }
                    } else {
                        pickupPoints.filter { item -> item.priceUpdateCriteria.contains("ALLOWED") }
                            .all { item ->
                                val salePrice = item.sellingPrice.toDouble()
                                val minSalePrice = item.minimumCampaignPrice.orDefault { 0.0 }.toDouble()
                                val maxSalePrice = item.maximumCampaignPrice.orDefault { 0.0 }.toDouble()
                                (minSalePrice <= salePrice) && (salePrice <= maxSalePrice)
                            }
                    }
                }
                val isValid = valid.toBooleanOrFalse()
                // isPriceAndStockEdit is tested first, so a valid price submits the items in that
                // mode and reloads the product only otherwise.
                if (isValid && it.isPriceAndStockEdit()) {
                    it.priceAndStockActivity?.submitProductItems()
                } else if (isValid && it.isProductEdit()) {
                    it.onProductLoaded()
                } else {
                    val productName = it.priceAndStockActivity?.getAddEditProductUiModel()
                        ?.productInformationUiModel?.productName
                    val binding = DialogPriceMismatchBinding.inflate(layoutInflater)
                    binding.tvPriceMismatchInfo.text = getString(R.string.product_price_mismatch_info, productName)

                    val modal = ModalDialogHelper(
                        this,
                        2,
                        getString(R.string.product_price_mismatch_title),
                        "",
                        1
                    )

                    modal.setPrimaryButton(
                        getString(R.string.action_check_unset_price),
                        { submitAction -> app.product.edit.ProductEditResponseHandler(submitAction) }
                    )
                    modal.setSecondaryButton(getString(R.string.button_cancel)) { dialog -> dialog.dismissDialog() }
                    modal.setCustomView(binding.root)
                    modal.showDialog(false)
                }
            } else {
                it.onProductLoaded()
            }
        }

    }
}
