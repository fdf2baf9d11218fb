/*
 * Shows a modal message with a fixed heading from R.string.perhatian, the caller's message and one
 * button labelled from R.string.ok. The strings and the layout binding are prepared in init, so
 * they already exist when onCreate fills the views and sets the binding root as the content.
 */
package app.promotion.dialog

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractButtonTextBinding
import app.dialog2.BaseDialog
import app.dialog4.ClickDispatcher
import app.promo2.BaseCreateDiscountFragment
import app.util4.MultiCaseFunction
import com.midarix.blibli.mta.R

class SimpleMessageDialog(context: BaseCreateDiscountFragment, message: String) :
    BaseDialog(context) {

    val dialogTitle: String
    val message: String
    val buttonLabel: String
    val comparator: MultiCaseFunction = MultiCaseFunction(5)
    val binding: AbstractButtonTextBinding

    init {
        dialogTitle = context.getString(R.string.perhatian)
        this.message = message
        buttonLabel = context.getString(R.string.ok)
        // Inflated with no parent and not attached; setContentView in onCreate is what attaches
        // the root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_simple_message, null, false) as AbstractButtonTextBinding
    }

    override val title: String get() {
        return "Simple Message Page"
    }

    override val dialogClassName: String get() {
        return "com.midarix.blibli.mta.root.module.promotion.view.dialog.SimpleMessageDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The heading goes into subtitleText and the message into titleText, the reverse of what
        // the view names suggest.
        binding.subtitleText.text = dialogTitle
        binding.titleText.text = message

        binding.actionButton.apply {
            text = buttonLabel
            setOnClickListener(ClickDispatcher(this@SimpleMessageDialog, 1))
        }

        setContentView(binding.root)
    }

}
