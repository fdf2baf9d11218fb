package databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of blue3__text_field (Blue3TextField's content): the label, the underlined input row (start icon
 * and unit, the text input, trailing unit, remove/state/action icons and the action button), and the helper
 * text with the character counter below it.
 */
class TextFieldBinding private constructor(
    private val rootView: LinearLayout,
    val tvLabel: TextView,
    val llInputContainer: LinearLayout,
    val llInput: LinearLayout,
    val ivStartIcon: ImageView,
    val tvStartUnit: TextView,
    val etInput: EditText,
    val tvTrailingUnit: TextView,
    val ivRemove: ImageView,
    val ivStateIcon: ImageView,
    val ivAction: ImageView,
    val btnAction: Blue3Button,
    val tvHelper: TextView,
    val tvCounter: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The helper line under the input, as the add/edit product screen names it. */
    val helperText: TextView get() = tvHelper

    companion object {
        @JvmStatic
        fun bind(view: View): TextFieldBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return TextFieldBinding(
                view as LinearLayout,
                find(R.id.tvLabel),
                find(R.id.llInputContainer),
                find(R.id.llInput),
                find(R.id.ivStartIcon),
                find(R.id.tvStartUnit),
                find(R.id.etInput),
                find(R.id.tvTrailingUnit),
                find(R.id.ivRemove),
                find(R.id.ivStateIcon),
                find(R.id.ivAction),
                find(R.id.btnAction),
                find(R.id.tvHelper),
                find(R.id.tvCounter),
            )
        }
    }
}
