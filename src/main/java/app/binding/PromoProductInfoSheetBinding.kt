/*
 * Turns the promo product info sheet's layout into one object whose properties are its typed child
 * views. inflate is the only way to build it, since the constructor is private. It inflates the
 * layout with no parent, resolves every required child through a local lookup, and passes them
 * with the root ConstraintLayout in the constructor's order.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of a promo product's info sheet (app.promo2.ProductItemInfoBottomSheet,
 * res/layout/bottom_sheet_promo_product_info.xml): the product's image, name and SKU, its prices,
 * discounts and stock with the info icons of three of them, the pickup point row, the info block and
 * the fulfilment badge.
 */
class PromoProductInfoSheetBinding private constructor(
    private val rootView: ConstraintLayout,
    val productImage: ImageView,
    val productNameText: TextView,
    val skuText: TextView,
    val varianNamePriceText: TextView,
    val normalPriceText: TextView,
    val sellingDiscountText: TextView,
    val promoDiscountText: TextView,
    val sellingPriceText: TextView,
    val stockText: TextView,
    val normalPriceInfoImage: ImageView,
    val sellingPriceInfoImage: ImageView,
    val promoDiscountInfoImage: ImageView,
    val pickupPointLayout: View,
    val pickupPointText: TextView,
    val infoContainer: View,
    val badgeImage: ImageView,
    val badgeLayout: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PromoProductInfoSheetBinding {
            // With no parent the root stays detached and receives no layout params from a
            // container at this point.
            val view = inflater.inflate(R.layout.bottom_sheet_promo_product_info, null, false)
            // Each lookup takes its type from the constructor parameter it feeds, so one helper
            // serves image and text views alike. A view absent from the layout stops inflation
            // with a NullPointerException naming its full resource name. If several are absent,
            // the first in argument order is the one reported.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments are positional, so they must follow the constructor's order; swapping two
            // ids of the same view type would bind the wrong views without any error.
            return PromoProductInfoSheetBinding(
                view as ConstraintLayout,
                find(R.id.promo_product_info_image),
                find(R.id.promo_product_info_name),
                find(R.id.promo_product_info_sku),
                find(R.id.promo_product_info_variant_price),
                find(R.id.promo_product_info_normal_price),
                find(R.id.promo_product_info_selling_discount),
                find(R.id.promo_product_info_promo_discount),
                find(R.id.promo_product_info_selling_price),
                find(R.id.promo_product_info_stock),
                find(R.id.promo_product_info_normal_price_info),
                find(R.id.promo_product_info_selling_price_info),
                find(R.id.promo_product_info_promo_discount_info),
                find(R.id.promo_product_info_pickup_point_row),
                find(R.id.promo_product_info_pickup_point),
                find(R.id.promo_product_info_container),
                find(R.id.promo_product_info_badge_image),
                find(R.id.promo_product_info_badge),
            )
        }
    }
}
