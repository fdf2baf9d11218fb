/*
 * Binds the developer menu layout and gives each of its nine rows a small binding of its own,
 * holding the row and its label. bind looks up each row's label inside that row rather than from
 * the root, because every row uses the same textview id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of activity_developer_menu (the developer menu, GarneMexActivity): the toolbar and the
 * nine entries, each an item_developer_menu row with its label.
 */
class ActivityDeveloperMenuBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val item1: ItemBinding,
    val item2: ItemBinding,
    val item3: ItemBinding,
    val item4: ItemBinding,
    val item5: ItemBinding,
    val item6: ItemBinding,
    val item7: ItemBinding,
    val item8: ItemBinding,
    val item9: ItemBinding,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** One entry of the menu: the row (which takes the tap) and its label. */
    class ItemBinding(private val rootView: LinearLayout, val textview: TextView) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityDeveloperMenuBinding =
            bind(inflater.inflate(R.layout.activity_developer_menu, null, false))

        @JvmStatic
        fun bind(view: View): ActivityDeveloperMenuBinding {
            // Unlike the other bindings, this find takes the view to search under, so a lookup can
            // be limited to one row. The error message still names the resource through the root's
            // resources.
            fun <T : View> find(parent: View, id: Int): T = ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            fun item(id: Int): ItemBinding {
                val row = find<LinearLayout>(view, id)
                // Searching the root for R.id.textview would return the same first match for all
                // nine items; searching within the row gives each item, such as item5, its own
                // label.
                return ItemBinding(row, find(row, R.id.textview))
            }
            return ActivityDeveloperMenuBinding(
                view as LinearLayout, find(view, R.id.toolbar), item(R.id.item1), item(R.id.item2), item(R.id.item3),
                item(R.id.item4), item(R.id.item5), item(R.id.item6), item(R.id.item7), item(R.id.item8), item(R.id.item9),
            )
        }
    }
}
