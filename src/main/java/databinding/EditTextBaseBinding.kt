package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of custom_view_input_layout_character_counter (EditTextCharacterCounterCustomView): the label above,
 * the field, and the "count of max" counter below it.
 */
class EditTextBaseBinding private constructor(
    private val rootView: LinearLayout,
    val hintText: TextView,
    val editText: EditText,
    val titleText: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EditTextBaseBinding {
            val root = inflater.inflate(R.layout.custom_view_input_layout_character_counter, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): EditTextBaseBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return EditTextBaseBinding(view as LinearLayout, find(R.id.hint_text), find(R.id.edit_text), find(R.id.title_text))
        }
    }
}
