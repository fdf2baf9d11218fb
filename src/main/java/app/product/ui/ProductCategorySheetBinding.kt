package app.product.ui

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding3.ShimmerPairBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.R

/**
 * The product category sheet's views: the shimmer shown while the categories load and the category
 * list. Its own binding, split from the grab-bag ScreenBinding whose inflateShimmerGrid the sheet
 * called (the slots named as ProductCategoryBottomSheet reads them).
 */
class ProductCategorySheetBinding(
    private val rootLayout: ConstraintLayout,
    val shimmerLayout: ShimmerPairBinding,
    val rvLeaderboard: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflateShimmerGrid(inflater: LayoutInflater): ProductCategorySheetBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_product_category, null, false)
            val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmer_view_4)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shimmer_view_4))
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.list_2))
            return ProductCategorySheetBinding(view as ConstraintLayout, ShimmerPairBinding(shimmer, shimmer, 1), list)
        }
    }
}
