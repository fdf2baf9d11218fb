package app.product.ui

import android.view.View
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * A sheet with a title, one text field and a button (the add-variant screen's value input, as its
 * stays-out twin VariantFieldTouchListener opens it): the arguments give the title ("TITLE_ARGUMENT")
 * and the fewest characters the button accepts ("MINIMUM_CHARACTER"); the button hands the text to
 * [onSubmit] and closes the sheet.
 */
class BasicTitleAndInputFieldWithButtonBottomSheetFragment : BaseBottomSheetFragment() {

    var onSubmit: ((String) -> Unit)? = null

    /** It needs no injected service (as LimitedAccessMediaBottomSheetFragment does), so it skips Android injection. */
    override val performAndroidInjection = false

    override fun getLogName(): String =
        "com.midarix.blibli.mta.product.view.BasicTitleAndInputFieldWithButtonBottomSheetFragment"

    override fun getPageTitle(): String = arguments?.getString("TITLE_ARGUMENT").orEmpty()

    override fun createContentView(): View {
        val root = layoutInflater.inflate(R.layout.bottom_sheet_title_input_button, null, false)
        val field = root.findViewById<Blue3TextField>(R.id.input_sheet_field)!!
        val button = root.findViewById<Blue3Button>(R.id.input_sheet_button)!!
        val minimum = arguments?.getInt("MINIMUM_CHARACTER", 1) ?: 1
        button.setText(getString(R.string.save))
        button.setEnable(false)
        field.addTextChangeListener { button.setEnable(it.getText().trim().length >= minimum) }
        button.onClick = {
            onSubmit?.invoke(field.getText().trim())
            dismiss()
        }
        return root
    }
}
