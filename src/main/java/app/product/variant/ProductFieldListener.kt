/*
 * Handles edits and button taps from PriceStockViewHolder rows. The two text-field kinds clear the
 * row's new-item mark, reset the header background, and then hand the field to TextChangeHandler
 * through withValidPosition. The two button kinds hand VariantActionHandler a kind number that is
 * the reverse of their own order.
 */
package app.product.variant

import android.view.View
import androidx.core.content.ContextCompat
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.R

/**
 * Callbacks of [PriceStockViewHolder]: kinds 0 and 1 handle the UPC code and minimum stock
 * fields, kind 2 copies the item to all variants and any other kind applies it to empty variants.
 */
class ProductFieldListener(
    val host: PriceStockViewHolder,
    val viewModel: PriceStockDelegate,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(raw: Any?) {
        when (kind) {
            0 -> {
                val field = raw as Blue3TextField
                // getOrNull makes an out-of-range or unbound position give null instead of
                // throwing.
                val item = host.delegateAdapter.currentList.getOrNull(host.bindingAdapterPosition) as ProductItemUiModel?
                item?.shouldMarkAsNewItem = false
                // The flag was cleared just above, so the condition is false whether or not an
                // item was found, and the header background ends up null.
                host.binding.variantHeaderLayout.background =
                    if (item?.shouldMarkAsNewItem == true) ContextCompat.getDrawable(host.context, R.drawable.background_stroke_red_dash) else null
                host.withValidPosition(TextChangeHandler(host, viewModel, field, 0))
            }
            1 -> {
                val field = raw as Blue3TextField
                val item = host.delegateAdapter.currentList.getOrNull(host.bindingAdapterPosition) as ProductItemUiModel?
                item?.shouldMarkAsNewItem = false
                host.binding.variantHeaderLayout.background =
                    if (item?.shouldMarkAsNewItem == true) ContextCompat.getDrawable(host.context, R.drawable.background_stroke_red_dash) else null
                host.withValidPosition(TextChangeHandler(host, viewModel, field, 1))
            }
            2 -> {
                @Suppress("UNUSED_VARIABLE")
                val view = raw as View
                // Kind 2 maps to handler kind 1, which is copy to all variants, while the fallback
                // below maps to handler kind 0, which is apply to empty variants.
                host.withValidPosition(VariantActionHandler(viewModel, 1))
            }
            else -> {
                @Suppress("UNUSED_VARIABLE")
                val view = raw as View
                host.withValidPosition(VariantActionHandler(viewModel, 0))
            }
        }
    }
}
