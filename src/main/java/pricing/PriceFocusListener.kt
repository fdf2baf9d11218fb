/*
 * Attaches one of the custom view's text watchers to an EditText only while that field has focus.
 * The mode picks the watcher: 0 the discount price watcher, 1 the discount watcher, any other
 * value the normal price watcher. A field without focus has no watcher attached, so text set on it
 * does not trigger these watchers.
 */
package pricing

import android.view.View
import android.widget.EditText
import com.midarix.blibli.mta.root.core.ui.input.ChangePriceCustomView

internal class PriceFocusListener(
    private val customView: ChangePriceCustomView,
    private val mode: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                // The listener must be set on an EditText, since any other view makes this cast
                // throw.
                val es = view as EditText
                if (hasFocus) es.addTextChangedListener(customView.discountPriceTextWatcher)
                else es.removeTextChangedListener(customView.discountPriceTextWatcher)
            }
            1 -> {
                val es = view as EditText
                if (hasFocus) es.addTextChangedListener(customView.discountTextWatcher)
                else es.removeTextChangedListener(customView.discountTextWatcher)
                // Only the discount field notifies onDiscountFocusChange, and only when that
                // callback is set.
                customView.onDiscountFocusChange?.invoke(hasFocus)
            }
            else -> {
                val es = view as EditText
                if (hasFocus) es.addTextChangedListener(customView.normalPriceTextWatcher)
                else es.removeTextChangedListener(customView.normalPriceTextWatcher)
            }
        }
    }
}
