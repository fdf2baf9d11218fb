package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnTicker

/**
 * Views of item_detail_promo.xml, one product row of a promo's item list (PromoItemAdapter's item mode, held by
 * ChannelViewHolder): name, SKU, promo price, image, the pickup point section, the failure ticker with its group and the
 * promo tag. The view kinds are those of the compiled binding of this row (the ConstraintLayout-rooted form of
 * app.ui.binding2.DashboardScreenBinding); the names are the ones the adapter reads.
 */
class ItemDetailPromoBinding(
    private val rootView: ConstraintLayout,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val productImage: ImageView,
    @JvmField val itemName: TextView,
    @JvmField val itemSku: TextView,
    @JvmField val priceText: TextView,
    @JvmField val imageView: ImageView,
    @JvmField val divider: View,
    @JvmField val layout: ConstraintLayout,
    @JvmField val pickupPoint: TextView,
    @JvmField val group: Group,
    @JvmField val ticker: GdnTicker,
    @JvmField val scrollContainer: LinearLayout,
    @JvmField val shapeImageView: ImageView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemDetailPromoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemDetailPromoBinding {
            val root = inflater.inflate(R.layout.item_detail_promo, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): ItemDetailPromoBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ItemDetailPromoBinding(
                root as ConstraintLayout,
                find(R.id.content_layout),
                find(R.id.product_image),
                find(R.id.item_name),
                find(R.id.item_sku),
                find(R.id.price_text),
                find(R.id.image_view),
                find(R.id.divider),
                find(R.id.pickup_point_layout),
                find(R.id.pickup_point),
                find(R.id.group),
                find(R.id.ticker),
                find(R.id.scroll_container),
                find(R.id.shape_image_view),
            )
        }
    }
}
