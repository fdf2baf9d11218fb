/*
 * Shows one of three tooltips on a product item bottom sheet, picked by kind: 0 shows the cnc
 * tooltip below firstView, 1 the fulfillment tooltip above banner, and any other value the promo
 * tooltip above secondView. Each tooltip is built through owner.buildTooltip only while the
 * owner's cached one is null, then stored back for reuse.
 */
package app.promo2

import android.widget.ImageView
import app.binding.ContentLayoutBinding
import app.bubble.TooltipPosition
import com.midarix.blibli.mta.root.R

class TooltipInvoker (val owner: ProductItemInfoBottomSheet, val binding: ContentLayoutBinding, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val tt = owner.cncTooltip ?: owner.buildTooltip(binding.firstView as ImageView, R.string.label_cnc_tooltip)
                owner.cncTooltip = tt
                // owner.binding is asserted non-null, so invoking this after the sheet's binding
                // is cleared throws.
                tt?.show(owner.binding!!.root, TooltipPosition.BOTTOM)
                return Unit
            }
            1 -> {
                val tt = owner.fulfillmentTooltip ?: owner.buildTooltip(binding.banner as ImageView, R.string.label_fulfillment_tooltip)
                owner.fulfillmentTooltip = tt
                tt?.show(owner.binding!!.root, TooltipPosition.TOP)
                return Unit
            }
            else -> {
                val tt = owner.promoTooltip ?: owner.buildTooltip(binding.secondView as ImageView, R.string.label_promo_tooltip)
                owner.promoTooltip = tt
                tt?.show(owner.binding!!.root, TooltipPosition.TOP)
                return Unit
            }
        }
    }
}
