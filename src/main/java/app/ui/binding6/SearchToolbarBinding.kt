package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar

/**
 * Binding of the order list page (app.order2.OrderListFragment): the toolbar (footerView) with its
 * search bar (titleView), the header shown instead of it (extraView), the Compose list
 * (contentView), the filter button (actionView) and the view list it replaces (listView). Its
 * views keep the slot names under which the fragment reads them.
 */
class SearchToolbarBinding private constructor(
    val linearRoot: LinearLayout,
    val footerView: Toolbar,
    val titleView: GdnSearchBar,
    val extraView: View,
    val contentView: ComposeView,
    val actionView: View,
    val listView: View,
) : ViewBinding {

    override fun getRoot(): LinearLayout = linearRoot

    companion object {
        @JvmStatic
        fun bindSearchToolbar(inflater: LayoutInflater): SearchToolbarBinding {
            val root = inflater.inflate(R.layout.fragment_order_list_search, null, false) as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return SearchToolbarBinding(
                root, find(R.id.footerView), find(R.id.titleView), find(R.id.extraView),
                find(R.id.contentView), find(R.id.actionView), find(R.id.listView)
            )
        }
    }
}
