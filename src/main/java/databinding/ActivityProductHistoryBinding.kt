/*
 * Inflates or wraps the product-history screen and exposes its search controls, the refreshable
 * list, a shimmer placeholder and the error panel as typed properties. The root is a
 * ConstraintLayout, so getRoot and bind both use that type. bind casts the root and finds each of
 * the twelve child ids among its descendants. It builds the binding only when all of them are
 * present.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar

/**
 * Binding of activity_product_history (ProductHistoryActivity): toolbar, search bar, search-by dropdown and
 * filter icon, the history list in its swipe-refresh layout, the loading shimmer and the error panel.
 */
class ActivityProductHistoryBinding private constructor(
    private val rootView: ConstraintLayout,
    val toolbar: Toolbar,
    val searchBar: Blue3SearchBar,
    val dsDropdown: Blue3Dropdown<Any>,
    val ivFilter: ImageView,
    val srlHistories: SwipeRefreshLayout,
    val rvHistories: RecyclerView,
    val shimmerHistories: Shimmer,
    val cslError: ConstraintLayout,
    val errorTitle: TextView,
    val errorDescription: TextView,
    val errorTryAgain: Blue3Button,
) : ViewBinding {

    /**
     * Narrows the declared View of ViewBinding to ConstraintLayout, so callers can use the root
     * without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    /** The loading placeholder shown on the first load. */
    class Shimmer(val root: LinearLayout, val shimmerViewMta: ShimmerFrameLayout)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityProductHistoryBinding =
            bind(inflater.inflate(R.layout.activity_product_history, null, false))

        @JvmStatic
        fun bind(view: View): ActivityProductHistoryBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The dropdown is checked only as Blue3Dropdown, since its type argument Any is erased
            // at run time. The two shimmer views are found separately from the root and then
            // grouped into Shimmer, so shimmer_view_mta must resolve to the intended view across
            // the whole layout.
            return ActivityProductHistoryBinding(
                view as ConstraintLayout, find(R.id.toolbar), find(R.id.search_bar), find(R.id.ds_dropdown), find(R.id.iv_filter),
                find(R.id.srl_histories), find(R.id.rv_histories), Shimmer(find(R.id.shimmer_histories), find(R.id.shimmer_view_mta)),
                find(R.id.csl_error), find(R.id.error_title), find(R.id.error_description), find(R.id.error_try_again),
            )
        }
    }
}
