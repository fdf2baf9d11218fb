package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of activity_add_edit_product_specifications (AddEditProductSpecificationsActivity), under the names
 * the screen reads: the toolbar, the attribute list ([shimmerBinding]), the "more" toggle ([scope]) that shows
 * or hides the second list ([extraView]), and the save and back buttons (back shows when nothing is editable).
 */
class SpecificationsBinding private constructor(
    val rootLayout: LinearLayout,
    val tToolbar: Toolbar,
    val shimmerBinding: RecyclerView,
    val scope: TextView,
    val extraView: RecyclerView,
    val bSave: Blue3Button,
    val bBack: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootLayout

    companion object {
        @JvmStatic
        fun inflateMain(inflater: LayoutInflater): SpecificationsBinding =
            bind(inflater.inflate(R.layout.activity_add_edit_product_specifications, null, false))

        @JvmStatic
        fun bind(view: View): SpecificationsBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return SpecificationsBinding(
                view as LinearLayout, find(R.id.aepsp_toolbar), find(R.id.aepsp_specification_list),
                find(R.id.aepsp_more_toggle), find(R.id.aepsp_more_list), find(R.id.aepsp_save_button),
                find(R.id.aepsp_back_button),
            )
        }
    }
}
