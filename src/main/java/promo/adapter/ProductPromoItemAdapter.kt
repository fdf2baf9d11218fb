/*
 * Binds promo item rows for a paged list adapter: SKU, name, stock, normal and current selling
 * price, image, pickup point, a fulfilment badge and a checkbox, with a loader-flagged model as
 * the loading row. onCheckedChange gets the whole item to decide the starting check state.
 * Disabled items show a status label and get no check listener; enabled items report toggles to
 * onItemClick.
 */
package promo.adapter

import base.AdapterExtensions
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import app.startup2.loadUrl
import app.util4.doubleOrZero
import app.util4.formatDecimal
import app.util4.hide
import app.util4.show
import app.util4.showVisible
import shimmer.ProductHistoryBinding as ViewPromoProductBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import java.text.DecimalFormat
import com.midarix.blibli.mta.R

class ProductPromoItemAdapter(
    val items: ArrayList<Any>,
    private val decimalFormat: DecimalFormat,
    private val onCheckedChange: (ProductPromoItemUiModel) -> Boolean,
    private val onItemClick: (ProductPromoItemUiModel, Boolean) -> Unit,
) : AdapterExtensions<Any, BaseViewHolder>(items) {
    override fun onCreateViewHolder(viewGroup: ViewGroup): BaseViewHolder {
        val binding = ViewPromoProductBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ProductPromoItemViewHolder(this, binding)
    }

    override fun createLoadingItem(): Any {
        return ProductPromoItemUiModel().apply {
            loader = true
        }
    }

    override fun isLoadingItem(position: Int): Boolean {
        // Out-of-range positions give false via getOrNull; an item of another type makes the cast
        // throw.
        val item = items.getOrNull(position) as ProductPromoItemUiModel?
        return item != null && item.loader
    }

    override fun bindItem(holder: BaseViewHolder, item: Any, position: Int) {
        item as ProductPromoItemUiModel
        (holder as? ProductPromoItemViewHolder)?.binding?.let { binding ->

            binding.skuTextView.text = item.itemSku
            binding.titleTextView.text = item.name
            binding.stockLabelTextView.text = item.stock.toString()

            binding.maxPriceTextView.text =
                formatDecimal(item.normalPrice.doubleOrZero(), decimalFormat)
            binding.currentSellingPriceTextView.text =
                formatDecimal(item.currentSellingPrice.doubleOrZero(), decimalFormat)

            binding.promotionImageView.loadUrl(item.image, R.drawable.ic_product_default)
            binding.checkbox.also {
                // Cleared before setChecked so that restoring a recycled row's state can't fire
                // the previous item's listener.
                it.clearOnCheckListener()
                it.setChecked(onCheckedChange(item))
            }

            binding.disabledGroup.showVisible(item.productPromoStatusModel.isDisabled())
            // isNullOrBlank hides the group for null, empty or whitespace-only names; the text is
            // set either way.
            val pickupPointVisible = !item.pickupPointName.isNullOrBlank()
            binding.pickupPointGroup.showVisible(pickupPointVisible)
            binding.pickupPointTextView.text = item.pickupPointName
            binding.ivFbb.apply {
                // Order matters: fbbActive wins, so an item with it and a CNC flag shows only the
                // fbb icon. The CNC icon needs either cncBuyable or cncDiscoverable.
                when {
                    item.fbbActive -> {
                        setImageResource(R.drawable.ic_fbb)
                        show()
                    }

                    item.cncBuyable.or(item.cncDiscoverable) -> {
                        setImageResource(R.drawable.ic_cnc)
                        show()
                    }

                    else -> {
                        hide()
                    }
                }
            }
            if (item.productPromoStatusModel.isDisabled()) {
                // Disabled rows get an empty click handler on touchView and no check listener,
                // since it was cleared above, so toggling reaches no callback.
                binding.touchView.setOnClickListener { }
                item.productPromoStatusModel.apply {
                    // The first true flag wins: outOfStock, then archived, then offline.
                    val statusText = when {
                        outOfStock -> binding.itemPromoCard.context.getString(R.string.status_sold_out)
                        archived -> binding.itemPromoCard.context.getString(R.string.status_deleted)
                        offline -> binding.itemPromoCard.context.getString(R.string.status_archived)
                        else -> null
                    }
                    // With none of the three flags set, statusTextView is left as it was.
                    statusText?.let {
                        binding.statusTextView.text = it
                    }
                }
            } else {
                binding.checkbox.setOnCheckListener { checked, _ ->
                    onItemClick(item, checked)
                }
            }
        }
    }

}
