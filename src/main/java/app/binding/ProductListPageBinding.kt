/*
 * Inflates the product list layout without a parent and keeps its quota bar, tabs and pager as
 * typed views, so the fragment does not look them up again.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.midarix.blibli.mta.R

/**
 * Binding of the product list page (app.productlist.ProductListFragment, res/layout/
 * fragment_product_list.xml): the product quota bar (composeView), the menu tabs and the pager of
 * their pages.
 */
class ProductListPageBinding private constructor(
    private val rootView: LinearLayout,
    val composeView: ComposeView,
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductListPageBinding {
            // A null parent with attachToRoot false leaves the root detached, so the caller must
            // add getRoot() to its own container.
            val view = inflater.inflate(R.layout.fragment_product_list, null, false)
            // T is inferred from the constructor parameter each call fills. A missing id throws
            // here with its resource name, so a layout mismatch fails at inflate time.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root must be a LinearLayout. Any other root type throws ClassCastException here.
            return ProductListPageBinding(
                view as LinearLayout,
                find(R.id.product_list_quota_bar),
                find(R.id.product_list_tabs),
                find(R.id.product_list_pager),
            )
        }
    }
}
