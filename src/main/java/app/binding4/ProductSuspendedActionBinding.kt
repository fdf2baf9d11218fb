package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Views of bottom_sheet_product_suspended_action.xml, the suspended product's action sheet
 * (ProductSuspendedActionBottomSheetFragment; BindingHolder's slots hold other roles):
 * [secondary] the unsuspend action, [tertiary] the history action and [container] the divider between
 * them.
 */
class ProductSuspendedActionBinding(
    private val rootView: LinearLayout,
    @JvmField val secondary: TextView,
    @JvmField val container: View,
    @JvmField val tertiary: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflateTwoTextsWithView(inflater: LayoutInflater): ProductSuspendedActionBinding =
            bind(inflater.inflate(R.layout.bottom_sheet_product_suspended_action, null, false))

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): ProductSuspendedActionBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ProductSuspendedActionBinding(
                root as LinearLayout,
                find(R.id.suspended_action_unsuspend),
                find(R.id.suspended_action_divider),
                find(R.id.suspended_action_history),
            )
        }
    }
}
