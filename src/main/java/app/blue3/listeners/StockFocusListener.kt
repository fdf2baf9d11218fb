/*
 * Reacts to focus changes in one of two modes chosen by callback: code 0 runs firstObject on focus
 * gain and secondObject on loss, both as () -> Unit; other codes treat the view as a price
 * EditText that uses the binder's sellingPriceWatcher and the model's promoSellingPrice.
 */
package app.blue3.listeners

import android.view.View
import android.widget.EditText
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import app.promo2.PromoItemBinder

@Suppress("UNCHECKED_CAST")
class StockFocusListener(private val callback: Int, private val firstObject: Any, private val secondObject: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (callback) {
            0 -> {
                if (hasFocus) {
                    (firstObject as () -> Unit).invoke()
                } else {
                    (secondObject as () -> Unit).invoke()
                }
            }
            else -> {
                if (hasFocus) {
                    (view as EditText).apply {
                        // Strips dots and commas before editing, so "1.250.000" becomes "1250000";
                        // the watcher is attached only afterwards, so this change never reaches
                        // it.
                        setText(
                            text.toString().replace(".", "").replace(",", "")
                        )
                    }
                    view.addTextChangedListener(
                        (firstObject as PromoItemBinder).sellingPriceWatcher
                    )
                } else {
                    (view as EditText).removeTextChangedListener(
                        (firstObject as PromoItemBinder).sellingPriceWatcher
                    )
                    (firstObject).setSellingPriceText(
                        (secondObject as ProductPromoItemUiModel).promoSellingPrice
                    )
                }
            }
        }
    }
}
