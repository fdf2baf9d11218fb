package bindings

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox

/**
 * The views of one pickup point dropdown row (item_dropdown_store_by_name): the store's name and its
 * check box.
 */
class FragmentStoreInfoBinding private constructor(
    private val rootView: View,
    val title: TextView,
    val checkbox: Blue3Checkbox,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds an inflated row; a missing view throws, naming its id, as a generated binding does. */
        @JvmStatic
        fun bind(view: View): FragmentStoreInfoBinding {
            var id = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, id)
            if (title != null) {
                id = R.id.checkbox
                val checkbox = ViewBindings.findChildViewById<Blue3Checkbox>(view, id)
                if (checkbox != null) {
                    return FragmentStoreInfoBinding(view, title, checkbox)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
