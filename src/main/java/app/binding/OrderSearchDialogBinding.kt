package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar

/**
 * Binding of the order search dialog (app.order.pickup.ProgressDialog2): its toolbar, the dropdown of the field to
 * search by, the search bar and the banner shown when any field can be searched. Split out of the LayoutBinding
 * name, which stands for unrelated bindings whose other roles take other views.
 */
class OrderSearchDialogBinding(
    private val rootView: View,
    val toolbar: Toolbar,
    val searchByDropdown: Blue3Dropdown<*>,
    val orderSearchBar: Blue3SearchBar,
    val noOrderSearchCriteriaBanner: Blue3Banner,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup?): OrderSearchDialogBinding {
            val view = inflater.inflate(R.layout.dialog_order_search, parent, false)
            val ids = intArrayOf(R.id.toolbar, R.id.search_by_dropdown, R.id.order_search_bar, R.id.no_order_search_criteria_banner)
            val views = ids.map { id ->
                ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            return OrderSearchDialogBinding(
                view, views[0] as Toolbar, views[1] as Blue3Dropdown<*>, views[2] as Blue3SearchBar, views[3] as Blue3Banner,
            )
        }
    }
}
