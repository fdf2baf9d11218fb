package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of the product catalog search screen
 * (com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity): the toolbar, the
 * keyword field (searchField), the "create a new product" text (titleView), the group shown before
 * a search (resultGroup) and the suggestion content that replaces it (contentLayout, holding
 * suggestionContainer).
 */
class ProductSearchCatalogBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val searchField: Blue3TextField,
    val titleView: TextView,
    val resultGroup: View,
    val contentLayout: View,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductSearchCatalogBinding {
            val root = inflater.inflate(R.layout.activity_product_search_catalog, null, false) as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ProductSearchCatalogBinding(
                root, find(R.id.toolbar), find(R.id.searchField), find(R.id.titleView),
                find(R.id.resultGroup), find(R.id.contentLayout)
            )
        }
    }
}
