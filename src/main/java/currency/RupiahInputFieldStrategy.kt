package currency

import android.text.Editable
import android.widget.EditText
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import strategy.TextInputFieldStrategy

/**
 * Currency input in rupiah: the digits typed are grouped in threes with the Indonesian grouping
 * symbol, so 1500000 reads as 1.500.000. Anything that is not a digit is dropped.
 */
class RupiahInputFieldStrategy(
    editText: EditText,
    passwordToggle: Boolean,
) : TextInputFieldStrategy(editText, passwordToggle) {

    private val format = DecimalFormat("#,###", DecimalFormatSymbols(Locale("in", "ID")))

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString() ?: return
        val digits = text.filter { it in '0'..'9' }
        // An emptied field stays empty instead of turning into 0.
        val formatted = if (digits.isEmpty()) "" else format.format(BigInteger(digits))
        if (formatted != text) {
            replaceText(formatted)
        }
    }
}
