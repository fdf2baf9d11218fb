package app.product.variant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of item_variant_pickup_point: a variant row of VariantPickupPointAdapter (its
 * ConstraintCheckHolder takes the root ConstraintLayout as [root]): the variant name, its address,
 * the pickup-point field and the banner shown when the point has no geolocation. Split from
 * LayoutBinding's use for this row (one imported name used for unrelated classes).
 */
class VariantPickupPointRowBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val tvPriceStockVariantName: TextView,
    @JvmField val variantDetailMpp: TextView,
    @JvmField val pickupPoint: Blue3TextField,
    @JvmField val fulfillmentErrorBanner: Blue3Banner,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VariantPickupPointRowBinding {
            val view = inflater.inflate(R.layout.item_variant_pickup_point, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): VariantPickupPointRowBinding {
            return VariantPickupPointRowBinding(
                view as ConstraintLayout,
                find(view, R.id.tv_price_stock_variant_name),
                find(view, R.id.variant_detail_mpp),
                find(view, R.id.pickup_point),
                find(view, R.id.fulfillment_error_banner),
            )
        }

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
