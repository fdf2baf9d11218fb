package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding3.PromoItemInputBinding
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView

/**
 * Binding of a promo product item sheet (app.promo2.ProductItemBottomSheet,
 * res/layout/bottom_sheet_promo_product_item.xml): the product card (barrierStart) with its image,
 * SKU, name, prices and discount, the fulfilment source row, the delivery row, the two tooltip icons,
 * the promo input block (includedBinding) and the footer button.
 */
class PromoProductItemSheetBinding private constructor(
    private val rootView: ConstraintLayout,
    val barrierStart: ConstraintLayout,
    val iconImage: ImageView,
    val ratingText: TextView,
    val discountText: TextView,
    val badgeText: TextView,
    val titleText: TextView,
    val subtitleText: TextView,
    val priceText: TextView,
    val imageThree: ImageView,
    val imageFour: ImageView,
    val dividerOne: View,
    val dividerTwo: View,
    val stockText: TextView,
    val noteText: TextView,
    val linearRoot: LinearLayout,
    val imageTwo: ImageView,
    val includedBinding: PromoItemInputBinding,
    val footerAction: FooterActionCustomView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PromoProductItemSheetBinding {
            val view = inflater.inflate(R.layout.bottom_sheet_promo_product_item, null, false)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return PromoProductItemSheetBinding(
                view as ConstraintLayout,
                find(R.id.promo_product_item_card),
                find(R.id.promo_product_item_image),
                find(R.id.promo_product_item_sku),
                find(R.id.promo_product_item_name),
                find(R.id.promo_product_item_normal_price),
                find(R.id.promo_product_item_selling_price),
                find(R.id.promo_product_item_discount),
                find(R.id.promo_product_item_campaign_price),
                find(R.id.promo_product_item_promo_type_info),
                find(R.id.promo_product_item_price_info),
                find(R.id.promo_product_item_divider_one),
                find(R.id.promo_product_item_divider_two),
                find(R.id.promo_product_item_fulfilment_label),
                find(R.id.promo_product_item_fulfilment_value),
                find(R.id.promo_product_item_delivery_row),
                find(R.id.promo_product_item_delivery_icon),
                PromoItemInputBinding.bind(find(R.id.promo_product_item_input)),
                find(R.id.promo_product_item_footer),
            )
        }
    }
}
