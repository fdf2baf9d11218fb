/*
 * Inflates the pickup point sheet layout with no parent, finds its compose view by id and returns
 * both in a binding that only the companion factory can build.
 */
package pickup.sheet

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the share screen's pickup point sheet (pickup.sheet.PickupPointSheet): the compose view
 * that draws the list of pickup points.
 */
class PickupPointSheetBinding private constructor(
    private val rootView: LinearLayout,
    val composeView: ComposeView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bindPickupPointPager(inflater: LayoutInflater): PickupPointSheetBinding {
            // The root is not attached to anything, so the caller must attach it; the cast throws
            // if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.pickup_point_sheet, null, false) as LinearLayout
            // A missing compose view throws with its resource name, so the binding never holds a
            // null view.
            val composeView = ViewBindings.findChildViewById<ComposeView>(root, R.id.compose_view)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.compose_view))
            return PickupPointSheetBinding(root, composeView)
        }
    }
}
