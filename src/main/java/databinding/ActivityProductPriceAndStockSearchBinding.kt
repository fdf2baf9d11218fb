/*
 * Inflates or wraps the price-and-stock search layout, exposing the toolbar, search bar, close
 * button, tab strip and view pager. bind casts the root to LinearLayout and resolves the five
 * child ids among its descendants. It produces a binding only when every one is found.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar

/**
 * Binding of activity_product_price_and_stock_search (ProductPriceAndStockSearchActivity): the toolbar with
 * the search bar and its close button, the tabs and their pager.
 */
class ActivityProductPriceAndStockSearchBinding private constructor(
    private val rootView: LinearLayout,
    val tToolbar: Toolbar,
    val searchBar: Blue3SearchBar,
    val actionButton: Blue3Button,
    val tabLayout: TabLayout,
    val vpPriceAndStock: ViewPager2,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityProductPriceAndStockSearchBinding =
            bind(inflater.inflate(R.layout.activity_product_price_and_stock_search, null, false))

        @JvmStatic
        fun bind(view: View): ActivityProductPriceAndStockSearchBinding {
            // The type each lookup returns is inferred from the constructor slot it fills. So a
            // view whose class differs from that slot, say a plain ViewPager under
            // vp_price_and_stock, fails with a ClassCastException inside bind rather than later.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityProductPriceAndStockSearchBinding(
                view as LinearLayout, find(R.id.t_toolbar), find(R.id.search_bar), find(R.id.action_button),
                find(R.id.tab_layout), find(R.id.vp_price_and_stock),
            )
        }
    }
}
