package app.productform

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

/**
 * Views of the promo info label of the product form: a frame with the "other promo" text and the
 * promo info text.
 */
class ProductPromoInfoLabelBinding(
    private val rootView: FrameLayout,
    @JvmField val tvOtherPromo: TextView,
    @JvmField val tvPromoInfo: TextView
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        private const val LAYOUT = 2131558981
        private const val ID_OTHER_PROMO = 2131364753
        private const val ID_PROMO_INFO = 2131364884

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductPromoInfoLabelBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductPromoInfoLabelBinding {
            val root = inflater.inflate(LAYOUT, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): ProductPromoInfoLabelBinding {
            var id = ID_OTHER_PROMO
            val otherPromo = ViewBindings.findChildViewById<TextView>(root, id)
            if (otherPromo != null) {
                id = ID_PROMO_INFO
                val promoInfo = ViewBindings.findChildViewById<TextView>(root, id)
                if (promoInfo != null) {
                    return ProductPromoInfoLabelBinding(root as FrameLayout, otherPromo, promoInfo)
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
