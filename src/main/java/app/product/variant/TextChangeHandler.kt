/*
 * Runs once withValidPosition supplies a row position. It reads the item at that position,
 * compares it with the field text, and on a change stores the new value and calls
 * onVariantOtherInfoChanged. It then copies the value to every pickup point and refreshes their
 * adapter 100 ms later on the main thread. The UPC path also validates the code and flags
 * duplicates. The minimum stock path enforces a ceiling and re-applies its error text on every
 * call.
 */
package app.product.variant

import android.os.Handler
import android.os.Looper
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import app.factory.ProviderLambda as HolderCallback
import pagination.ProductFieldHolder as FieldErrorUtils
import app.util4.AppUtils2
import com.midarix.blibli.mta.R

/**
 * Position callback for the UPC code (kind 0) and minimum stock (other kinds) fields of
 * [PriceStockViewHolder]; a changed value is also copied to every pickup point of the item.
 */
class TextChangeHandler(
    val host: PriceStockViewHolder,
    val viewModel: PriceStockDelegate,
    val textField: Blue3TextField,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(raw: Any?) {
        when (kind) {
            0 -> {
                val index = raw as Int
                val item = viewModel.currentList[index] as ProductItemUiModel
                val text = textField.getText()
                // An unchanged code returns before validation, callbacks and pickup-point updates.
                if (item.upcCode == text) return
                host.validateUpc(text, HolderCallback(host, 17) as () -> Unit)
                val delegate = host.delegateAdapter
                if (!AppUtils2.isBlankString(text)) {
                    val found = delegate.currentList.firstOrNull { (it as ProductItemUiModel).upcCode == text }
                        ?: ProductItemUiModel()
                    val foundPos = delegate.currentList.indexOf(found)
                    // A duplicate is still stored, but the matching row is refreshed and this
                    // field is put in state 3 with the duplicate helper text and highlighted.
                    if (foundPos != -1) {
                        val field = host.binding.upcTextField
                        item.upcCode = text
                        delegate.notifyItemChanged(foundPos)
                        field.setState(3)
                        Blue3TextField.showHelperText(field, field.context.getString(R.string.action_product_variable_sku_code_is_duplicate_variable))
                        val copy = field
                        host.highlightField(copy)
                    } else {
                        item.upcCode = text
                    }
                } else {
                    // Blank text is stored without a duplicate search, so clearing the field never
                    // reports a duplicate.
                    item.upcCode = text
                }
                delegate.priceStockInfo.onVariantOtherInfoChanged.invoke(item)
                val pa = host.pickupPointAdapter
                if (pa != null) {
                    @Suppress("UNCHECKED_CAST")
                    (pa.currentList as List<ProductItemPickupPoint>).forEach { p ->
                        p.upcCode = text
                        p.shouldMarkAsNew = false
                    }
                    // The pickup-point refresh is posted 100 ms later instead of run immediately.
                    Handler(Looper.getMainLooper()).postDelayed(PickupPointAdapterRunnable(pa, 1), 100)
                }
            }
            else -> {
                val index = raw as Int
                val item = viewModel.currentList[index] as ProductItemUiModel
                // Empty or non-numeric text counts as 0, so "abc" gives 0 and "12" gives 12.
                val text = textField.getText().toIntOrNull() ?: 0
                if (item.minimumStock != text) {
                    item.minimumStock = text
                    // Only values above 10,000,000 are flagged, so exactly 10,000,000 passes, and
                    // any accepted value clears an earlier error code.
                    item.minStockErrorCode = if (item.minimumStock > 10000000)
                        PriceAndStockErrorCode.STOCK_SHOULD_NOT_EXCEED_MAXIMUM_STOCK
                    else null
                    host.delegateAdapter.priceStockInfo.onVariantOtherInfoChanged.invoke(item)
                    val pa = host.pickupPointAdapter
                    if (pa != null) {
                        @Suppress("UNCHECKED_CAST")
                        (pa.currentList as List<ProductItemPickupPoint>).forEach { p ->
                            p.minimumStock = text
                            p.shouldMarkAsNew = false
                        }
                        Handler(Looper.getMainLooper()).postDelayed(PickupPointAdapterRunnable(pa, 0), 100)
                    }
                }
                // This runs even when the value is unchanged, so the shown error always matches
                // the stored error code.
                FieldErrorUtils.setErrorState(textField, if (item.minStockErrorCode === PriceAndStockErrorCode.STOCK_SHOULD_NOT_EXCEED_MAXIMUM_STOCK)
                    host.context.getString(R.string.action_product_stock_should_not_exceed, 10000000)
                else null)
            }
        }
    }
}
