package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar

/**
 * The all-brands sheet's views (ProductAllBrandBottomSheetFragment): the search bar and the brand
 * list. Its own binding, split from the grab-bag ScreenBinding whose inflate the sheet called (the
 * slots named as the sheet reads them).
 */
class ProductAllBrandSheetBinding(
    private val rootLayout: LinearLayout,
    val searchBar: Blue3SearchBar,
    val rvBrand: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    /** The root view, under the name the sheet calls (as ScreenBinding's root()). */
    fun root(): View = rootLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductAllBrandSheetBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_product_all_brand, null, false)
            val search = ViewBindings.findChildViewById<Blue3SearchBar>(view, R.id.search_bar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.search_bar))
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_2)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.list_2))
            return ProductAllBrandSheetBinding(view as LinearLayout, search, list)
        }
    }
}
