/*
 * Handles callbacks from the price-and-stock screen, choosing the action by the kind fixed at
 * construction. Kind 0 sets up the views, and kind 1 reacts to the variant list. Kinds 2 and 3
 * format a selling price, then either copy it to the clipboard or send it to the view model. Any
 * other kind logs a save event and launches price validation. The argument v is cast to the type
 * each kind expects, so a value of the wrong type throws ClassCastException.
 */
package app.product.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.product.edit.PriceValidationCoroutine
import app.product.pickup.SellingPriceUpdate
import app.text.StringUtils
import app.util4.AppUtils2
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel

class AddEditProductPriceAndStockCallbacks(private val activity: AddEditProductPriceAndStockActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val productVariantUiModel = v as ProductVariantUiModel
                // setupViews runs only while isSubmitting is still false. The flag set right after
                // makes later kind-0 calls skip setup.
                if (!activity.isSubmitting) activity.setupViews()
                activity.isSubmitting = true
            }
            1 -> {
                val productVariants = v as List<*>
                activity.updateVisibility()
                // The save button stays disabled while the variant list is empty.
                activity.binding.saveButton.setEnable(productVariants.isEmpty().not())
                activity.dismissLoadingDialog()
            }
            2 -> {
                val sellingPrice = v as Double
                // Formats the price with no decimals, so 12500.6 becomes "12501". Results longer
                // than 10 characters go through StringUtils.truncate(10, ...).
                val price = tag@{ de: Double ->
                    var s = "%.0f".format(de)
                    if (s.length > 10) s = StringUtils.truncate(10, s)
                    s
                }.invoke(sellingPrice)
                val data = ClipData.newPlainText("sellingPrice", price)
                val clipBoard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipBoard.setPrimaryClip(data)
            }
            3 -> {
                val sellingPrice = v as Double
                val viewModel = activity.viewModel
                val price = tag@{ de: Double -> var s = "%.0f".format(de); if (s.length > 10) s = StringUtils.truncate(10, s); s }.invoke(sellingPrice)
                // Parsing the formatted text drops any fraction, so the view model gets a whole
                // number: 99.7 becomes "100", then 100.0.
                val priceDouble = price.toDouble()
                // The update runs in the view model's scope on its IO dispatcher, not in the
                // activity's lifecycle scope.
                AppUtils2.async(
                    viewModel.viewModelScope,
                    viewModel.dispatcherProvider.io(),
                    null,
                    null,
                    SellingPriceUpdate(viewModel, priceDouble)
                )
            }
            else -> {
                val it = v as View
                activity.logger.logEvent("saveChanges")
                activity.lifecycleScope.b(
                    PriceValidationCoroutine(activity, activity.currentPosition, true)
                )
            }
        }
    }
}
