/*
 * Inflates or wraps a layout holding just a toolbar and a list. inflate creates the tree with no
 * parent. bind casts its root to LinearLayout, then looks up toolbar and recyclerview among its
 * descendants. If the root is another class, the cast fails before any lookup runs.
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

/** Binding of activity_recycler_with_toolbar (the developer menu's FeatureFlagActivity): toolbar and list. */
class ActivityRecyclerWithToolbarBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val recyclerview: RecyclerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityRecyclerWithToolbarBinding =
            bind(inflater.inflate(R.layout.activity_recycler_with_toolbar, null, false))

        @JvmStatic
        fun bind(view: View): ActivityRecyclerWithToolbarBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The toolbar is resolved first, so it is the id named when both views are absent.
            return ActivityRecyclerWithToolbarBinding(view as LinearLayout, find(R.id.toolbar), find(R.id.recyclerview))
        }
    }
}
