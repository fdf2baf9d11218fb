package pricing

import android.text.Editable
import android.text.TextWatcher
import com.midarix.blibli.mta.root.core.ui.input.ChangePriceCustomView

/**
 * Watches the discount field of [view], whose key listener accepts digits and [separator]: a
 * second separator is dropped again (the first one stays), so the percent stays readable.
 */
class DecimalSeparatorWatcher(
    private val separator: Char,
    private val view: ChangePriceCustomView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val first = text.indexOf(separator)
        if (first < 0 || text.indexOf(separator, first + 1) < 0) return
        val kept = text.substring(0, first + 1) + text.substring(first + 1).replace(separator.toString(), "")
        view.updateDiscountText(kept)
    }
}
