package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.R

/**
 * Binding of a promo product list page (app.promotion.ui.BaseProductPromoListFragment): the header
 * icon (iconView), title (titleView) and subtitle (extraView), the product list (listView), its
 * shimmer (actionView) and the empty-list footer (footerView). Its views keep the slot names under
 * which the fragment reads them.
 */
class PromoProductListBinding private constructor(
    private val rootView: FrameLayout,
    val iconView: ImageView,
    val titleView: TextView,
    val extraView: TextView,
    val listView: RecyclerView,
    val actionView: ShimmerFrameLayout,
    val footerView: View,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    fun getFrameRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bindShimmerList(inflater: LayoutInflater): PromoProductListBinding {
            val root = inflater.inflate(R.layout.fragment_promo_product_list, null, false) as FrameLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return PromoProductListBinding(
                root, find(R.id.iconView), find(R.id.titleView), find(R.id.extraView),
                find(R.id.listView), find(R.id.actionView), find(R.id.footerView)
            )
        }
    }
}
