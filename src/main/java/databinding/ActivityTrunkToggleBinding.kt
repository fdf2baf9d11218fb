/*
 * Builds the trunk-toggle binding from layout_trunk_toggle_provider, holding its list and toolbar.
 * Only inflate is offered, with no bind. The constructor is public, so a binding can also be
 * assembled from views obtained elsewhere.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the trunk toggle screen (TrunkToggleActivity, built also by TrunkToggleProvider): the
 * toggle list and the toolbar.
 */
class ActivityTrunkToggleBinding(
    private val rootView: LinearLayout,
    val recyclerview: RecyclerView,
    val toolbar: Toolbar,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityTrunkToggleBinding {
            // The root is cast right after inflating, so a root of another class fails before any
            // child lookup.
            val root = inflater.inflate(R.layout.layout_trunk_toggle_provider, null, false) as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ActivityTrunkToggleBinding(root, find(R.id.recycler_view_15), find(R.id.toolbar_4))
        }
    }
}
