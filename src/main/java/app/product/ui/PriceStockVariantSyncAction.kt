/*
 * Applies an edited variant model to the price and stock screen. A reset to one variant rebuilds
 * default items first. A header then reports how many items were added or removed, and listeners
 * and the bottom button are set up again.
 */
package app.product.ui

import app.util4.AppUtils2
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel

class PriceStockVariantSyncAction(
    private val model: ProductVariantUiModel,
    private val activity: AddEditProductPriceAndStockActivity,
) {
    suspend operator fun invoke() {
        // Setting productItemCount to 0 makes every rebuilt default item count as added in the
        // header text below.
        if (model.isVariantResetToSingleVariant && !activity.viewModel.hasMissingRequiredValues()) {
            activity.viewModel.productItemCount = 0
            model.productItems = activity.viewModel.buildDefaultItems().toMutableList()
        }
        val itemCount = model.productItems.size
        // Compares the previous count with the new size; for example 3 before and 5 now gives the
        // added plural with 2, while equal counts use the default action text.
        val text = if (activity.viewModel.productItemCount < itemCount) {
            val diff = itemCount - activity.viewModel.productItemCount
            AppUtils2.getPluralString(activity, R.plurals.product_price_stock_variant_added, diff, diff)
        } else {
            if (activity.viewModel.productItemCount > itemCount) {
                val diff = activity.viewModel.productItemCount - itemCount
                AppUtils2.getPluralString(activity, R.plurals.product_price_stock_variant_removed, diff, diff)
            } else {
                activity.getString(R.string.product_price_stock_default_action_text)
            }
        }
        // The header is given the bottom layout's current height together with the chosen text.
        activity.showItemCountHeader(activity.binding.bottomLayout.height, text)
        activity.viewModel.applyVariant(model)
        activity.setupClickListeners()
        activity.setupBottomButton()
    }
}
