/*
 * Inflates the pickup-point sheet's layout and finds its search field, shimmer frame and list, so
 * callers get the views already looked up. The shimmer frame is handed on wrapped in a
 * ShimmerCardBinding.
 */
package app.productform

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding3.ShimmerCardBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField

/**
 * Binding of the pickup-point picker sheet (app.coroutines4.SelectPickupPointFragment): the search field
 * ([secondary]), the shimmer shown while a page loads ([tertiary]) and the address list ([quaternary]).
 */
class SelectPickupPointBinding private constructor(
    val linearRoot: LinearLayout,
    val secondary: GdnInputField,
    val tertiary: ShimmerCardBinding,
    val quaternary: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = linearRoot

    companion object {
        @JvmStatic
        fun inflateShimmerInput(inflater: LayoutInflater): SelectPickupPointBinding {
            // Inflated with no parent and not attached, so the caller must place the root. The
            // cast throws ClassCastException if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.bottom_sheet_select_pickup_point, null, false) as LinearLayout
            // A missing id throws at once, naming the resource, rather than leaving a null view
            // for later.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments run in order, so the first missing view (search, shimmer, list) is the one
            // reported.
            return SelectPickupPointBinding(
                root,
                find(R.id.searchPickupPoint),
                ShimmerCardBinding(find<ShimmerFrameLayout>(R.id.shimmerPickupPoint), 0),
                find(R.id.rvPickupPoint)
            )
        }
    }
}
