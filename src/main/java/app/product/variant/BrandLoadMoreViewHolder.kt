package app.product.variant

import android.view.View
import recycler.BaseViewHolder

/**
 * A brand row of the all-brand sheet's paged list (BrandLoadMoreAdapterDelegate, item_brand_load_more):
 * the brand row's views, as BrandListAdapter's rows have them (BrandRowBinding).
 */
class BrandLoadMoreViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val binding: BrandRowBinding = BrandRowBinding.bind(itemView)
}
