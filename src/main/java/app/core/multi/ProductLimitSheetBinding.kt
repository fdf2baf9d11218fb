/*
 * Inflates the product-limit sheet's layout and checks that both required children exist, so every
 * returned binding holds a non-null button and message.
 */
package app.core.multi

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SpannableTextView

/**
 * The binding of the product-limit-reached sheet's layout (TaggedHolder.inflateButtons' role, the
 * only one its sheet uses): the button (second) and the message text (third).
 */
class ProductLimitSheetBinding(
    private val rootView: View,
    val second: Blue3Button,
    val third: Blue3SpannableTextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflateButtons(inflater: LayoutInflater): ProductLimitSheetBinding {
            // Inflated with no parent and attachToRoot false, so the caller decides where the root
            // view goes.
            val view = inflater.inflate(R.layout.layout_tagged_holder, null, false)
            // Each lookup throws a NullPointerException that names the missing id, so a layout
            // edit that drops either view fails here, at inflation, rather than at first use.
            val button = ViewBindings.findChildViewById<Blue3Button>(view, R.id.sso_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sso_button))
            val message = ViewBindings.findChildViewById<Blue3SpannableTextView>(view, R.id.spannable_text_2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.spannable_text_2))
            return ProductLimitSheetBinding(view, button, message)
        }
    }
}
