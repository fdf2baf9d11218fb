package binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of activity_reorder_more_menu (ReorderMoreMenuActivity), under the names the screen reads: the two
 * "done" views that save the order ([titleView] at the top, [footerView] at the bottom), the all-menu button
 * ([actionView]), the add-menu button ([listView]) and the list of menus being reordered ([extraView]).
 */
class ActivityReorderMoreMenuBinding private constructor(
    private val rootView: LinearLayout,
    val titleView: TextView,
    val actionView: Blue3Button,
    val extraView: RecyclerView,
    val listView: Blue3Button,
    val footerView: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityReorderMoreMenuBinding =
            bind(inflater.inflate(R.layout.activity_reorder_more_menu, null, false))

        @JvmStatic
        fun bind(view: View): ActivityReorderMoreMenuBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityReorderMoreMenuBinding(
                view as LinearLayout,
                find(R.id.rmm_done_text),
                find(R.id.rmm_all_menu_button),
                find(R.id.rmm_menu_list),
                find(R.id.rmm_add_menu_button),
                find(R.id.rmm_done_footer),
            )
        }
    }
}
