/*
 * Regroups the number in an EditText into groups of three each time its text changes. It uses the
 * decimal symbols of the first locale in the device configuration.
 */
package app.format

import android.text.Editable
import android.widget.EditText
import campaign.rtt.CampaignRepository
import app.number.parseNumber
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class ThousandSeparatorWatcher(val editText: EditText) : CampaignRepository(editText) {

    val format = DecimalFormat()

    init {
        val locale = editText.context.resources.configuration.locales[0]
        format.decimalFormatSymbols = DecimalFormatSymbols(locale)
    }

    override fun afterTextChanged(e: Editable?) {
        // Text of three characters or fewer is left alone. The length counts separators too, so
        // the five-character 1,000 is reformatted on every edit.
        if (e == null || e.toString().length <= 3) {
            return
        }

        val number = format.parseNumber(e.toString())
        format.groupingSize = 3
        // For example, 1000 becomes 1,000 where the locale's grouping separator is a comma.
        val res = format.format(number)

        // The watcher is detached while the text is replaced so the change does not re-enter it
        editText.removeTextChangedListener(getTextWatcher())
        editText.setText(res)
        editText.addTextChangedListener(getTextWatcher())

        try {
            // The cursor goes to the end of the new text and falls back to the start if that
            // position is rejected.
            editText.setSelection(res.length)
        } catch (ex: IndexOutOfBoundsException) {
            editText.setSelection(0)
        }
    }
}
