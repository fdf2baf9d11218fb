package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util4.gone
import base.AdapterExtensions
import base.LoadableState
import com.midarix.blibli.mta.product.model.BrandLoadMoreUiModel
import recycler.BaseViewHolder
import com.midarix.blibli.mta.R

/**
 * The items list is kept as given here, so later changes to it show up in isLoadingItem.
 */
class BrandLoadMoreAdapterDelegate(val items: ArrayList<Any>) :
    AdapterExtensions<Any, BaseViewHolder>(items) {
    override fun onCreateViewHolder(viewGroup: ViewGroup): BaseViewHolder {
        return BrandLoadMoreViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_brand_load_more,
                viewGroup,
                false
            )
        )
    }

    /**
     * The load-more placeholder is a BrandLoadMoreUiModel with loader set to true, which is what
     * isLoadingItem looks for.
     */
    override fun createLoadingItem(): LoadableState {
        return BrandLoadMoreUiModel().also {
            it.loader = true
        }
    }

    override fun isLoadingItem(position: Int): Boolean {
        // Any item that is not a BrandLoadMoreUiModel throws here, and a position outside the list
        // throws IndexOutOfBoundsException.
        return (items[position] as BrandLoadMoreUiModel).loader
    }

    override fun bindItem(holder: BaseViewHolder, item: Any, position: Int) {
        val brand = item as BrandLoadMoreUiModel
        val brandViewHolder = holder as BrandLoadMoreViewHolder
        brand.brandUiModel.run {
            brandViewHolder.binding.brandNameView.text = brandName
            // The badge is hidden on every bind, so a recycled holder never keeps a badge from an
            // earlier item.
            brandViewHolder.binding.approvedBadge.gone()
        }
    }

}
