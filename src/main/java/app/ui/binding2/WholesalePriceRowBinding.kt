package app.ui.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * One variant's row of the price and stock list (WholesalePriceViewHolder): product and variant
 * names, the new-item highlight, the campaign banner, the normal/discount/selling price fields with
 * the wholesale badge and icon, the nested pickup-point list, and the two copy buttons. Its own
 * binding, split from the grab-bag DashboardScreenBinding whose untyped slots the row read under
 * these names.
 */
class WholesalePriceRowBinding(
    val rootView: LinearLayout,
    val shapeImageView: View,
    val productNameText: TextView,
    val variantNameText: TextView,
    val secondImageView: ImageView,
    val bannerView: Blue3Banner,
    val shimmerContainer: LinearLayout,
    val normalPriceField: Blue3TextField,
    val discountField: Blue3TextField,
    val sellingPriceField: Blue3TextField,
    val subtitleText: TextView,
    val secondaryButton: Blue3Badge,
    val imageView: ImageView,
    val scrollContainer: RecyclerView,
    val primaryButton: Blue3Button,
    val headerView: Blue3Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WholesalePriceRowBinding {
            val view = inflater.inflate(R.layout.item_price_and_stock_wholesale_row, parent, false)
            if (attachToParent) parent?.addView(view)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return WholesalePriceRowBinding(
                view as LinearLayout,
                find(R.id.wholesale_row_highlight),
                find(R.id.wholesale_row_product_name),
                find(R.id.wholesale_row_variant_name),
                find(R.id.wholesale_row_info_icon),
                find(R.id.wholesale_row_banner),
                find(R.id.wholesale_row_price_section),
                find(R.id.wholesale_row_normal_price),
                find(R.id.wholesale_row_discount),
                find(R.id.wholesale_row_selling_price),
                find(R.id.wholesale_row_wholesale_error),
                find(R.id.wholesale_row_wholesale_badge),
                find(R.id.wholesale_row_wholesale_icon),
                find(R.id.wholesale_row_pickup_points),
                find(R.id.wholesale_row_copy_all),
                find(R.id.wholesale_row_copy_empty),
            )
        }
    }
}
