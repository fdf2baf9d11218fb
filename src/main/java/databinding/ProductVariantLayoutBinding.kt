/*
 * Wraps the variant block of a product row in typed fields. Like the tag binding it has no
 * inflate; ProductActiveItemLayoutBinding passes bind the view with id include_variant_layout, and
 * a missing child fails that row binding too.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the variant block of a product list item: variant count, stock, price and the
 * locations and warehouse stock of a multi-variant or multi-location product.
 */
class ProductVariantLayoutBinding(
    private val rootView: LinearLayout,
    val productDetailRightLayoutOne: LinearLayout,
    val totalVariant: TextView,
    val includeProductRightDetailDivider: View,
    val totalStock: TextView,
    val productDetailRightLayoutTwo: LinearLayout,
    val totalPrice: TextView,
    val totalPriceDistance: View,
    val productDetailRightLayoutThree: LinearLayout,
    val labelQuantityMultiVariant: TextView,
    val totalItemWarehouseTv: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ProductVariantLayoutBinding {
            // Lookups cover the three right-hand layouts and the texts and spacers inside them;
            // each of the ten ids must exist below view.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments follow the constructor's order; the two plain View fields, the divider and
            // the price spacer, accept any view type.
            return ProductVariantLayoutBinding(
                view as LinearLayout, find(R.id.product_detail_right_layout_one), find(R.id.total_variant),
                find(R.id.include_product_right_detail_divider), find(R.id.total_stock),
                find(R.id.product_detail_right_layout_two), find(R.id.total_price), find(R.id.total_price_distance),
                find(R.id.product_detail_right_layout_three), find(R.id.label_quantity_multi_variant),
                find(R.id.total_item_warehouse_tv)
            )
        }
    }
}
