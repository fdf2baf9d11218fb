/*
 * Reacts to edits in one of three price fields of the custom view, picked by editTextIndex: 0
 * discount price, 1 discount, any other value normal price. While text changes,
 * ViewUtils.onInputNumberTextChange receives the field, the new text and the field's cursor
 * position. After the change, the matching custom view method recomputes from the field's text.
 */
package pricing

import android.text.Editable
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.root.core.ui.input.ChangePriceCustomView

internal class PriceTextWatcher(
    private val customView: ChangePriceCustomView,
    private val editTextIndex: Int,
) : TextWatcherAdapter(0) {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (editTextIndex) {
            0 -> ViewUtils.onInputNumberTextChange(
                customView.binding.etDiscountPriceText,
                s,
                customView.binding.etDiscountPriceText.selectionStart,
            )
            1 -> ViewUtils.onInputNumberTextChange(
                customView.binding.etDiscountText,
                s,
                customView.binding.etDiscountText.selectionStart,
            )
            else -> ViewUtils.onInputNumberTextChange(
                customView.binding.etNormalPriceText,
                s,
                customView.binding.etNormalPriceText.selectionStart,
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (editTextIndex) {
            0 -> {
                // The watcher detaches itself while the custom view updates, so text that update
                // writes into this same field does not re-enter afterTextChanged. It reattaches
                // right after.
                customView.binding.etDiscountPriceText.removeTextChangedListener(this)
                // A null Editable becomes an empty string.
                customView.setOriginalPriceNominal(s?.toString().orEmpty())
                customView.binding.etDiscountPriceText.addTextChangedListener(this)
            }
            1 -> {
                customView.binding.etDiscountText.removeTextChangedListener(this)
                customView.setOriginalPricePercent(customView.binding.etDiscountText.text.toString())
                customView.binding.etDiscountText.addTextChangedListener(this)
            }
            else -> {
                customView.binding.etNormalPriceText.removeTextChangedListener(this)
                // Same detach, update and reattach order as the other two fields, so a normal
                // price edit can repopulate the final price without looping back here.
                customView.populateFinalPrice(s?.toString().orEmpty())
                customView.binding.etNormalPriceText.addTextChangedListener(this)
            }
        }
    }
}
