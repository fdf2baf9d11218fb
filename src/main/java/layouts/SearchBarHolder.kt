/*
 * Binds an inflated search bar: bind finds the search box, EditText and icon under the root and
 * keeps them for callers.
 */
package layouts

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.dls.R

/**
 * Binding of layout_gdn_search_bar (GdnSearchBar's content): the search box, its EditText and the
 * right icon (search or clear).
 */
class SearchBarHolder private constructor(
    private val rootView: LinearLayout,
    val llSearchBox: LinearLayout,
    val etSearch: EditText,
    val icon: ImageView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): SearchBarHolder {
            // Each lookup throws NullPointerException naming the missing id's resource; T is
            // inferred from the constructor parameter the call fills.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root must be a LinearLayout for this cast.
            return SearchBarHolder(view as LinearLayout, find(R.id.ll_search_box), find(R.id.et_search), find(R.id.icon))
        }
    }
}
