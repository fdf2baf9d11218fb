package app.product.variant

import android.content.Context
import app.binding3.ThreeTextBinding
import recycler.BaseViewHolder

/**
 * View holder for a color group section within variant grouping.
 */
internal class ColorGroupViewHolder(val adapter: WholesaleConfigAdapter, val binding: ThreeTextBinding) :
    BaseViewHolder(binding.root) {

    /**
     * Read from the root view on each access rather than stored.
     */
    val rootContext: Context
        get() = binding.root.context
}
