/*
 * Binds promo product rows for a paged list adapter: SKU, name, category, price range, image and a
 * checkbox, with a loader-flagged model as the loading row. onCheckedChange is asked by SKU
 * whether a row starts checked. onItemClick receives checkbox toggles for in-stock products only.
 */
package promo.adapter

import base.AdapterExtensions
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import app.startup2.loadUrl
import app.util4.formatDecimal
import app.util4.onThrottledClick
import app.util4.showVisible
import app.binding.ProductPromoBinding as MultiLayoutBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.midarix.blibli.mta.promotion.model.product.ProductPromoUiModel
import java.text.DecimalFormat
import com.midarix.blibli.mta.R

class ProductPromoAdapter(
    val items: ArrayList<Any>,
    private val decimalFormat: DecimalFormat,
    private val onCheckedChange: (String) -> Boolean,
    val onItemClick: (ProductPromoUiModel, Boolean) -> Unit,
) : AdapterExtensions<Any, BaseViewHolder>(items) {
    override fun onCreateViewHolder(viewGroup: ViewGroup): BaseViewHolder {
        val binding = MultiLayoutBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ProductPromoViewHolder(this, binding)
    }

    override fun createLoadingItem(): Any {
        return ProductPromoUiModel().apply {
            loader = true
        }
    }

    override fun isLoadingItem(position: Int): Boolean {
        // getOrNull turns an out-of-range position into false instead of throwing; the cast throws
        // if an item isn't a ProductPromoUiModel.
        val item = items.getOrNull(position) as ProductPromoUiModel?
        return item != null && item.loader
    }

    override fun bindItem(holder: BaseViewHolder, item: Any, position: Int) {
        item as ProductPromoUiModel
        (holder as? ProductPromoViewHolder)?.binding?.let { binding ->
            binding.skuTextView.text = item.productSku
            binding.titleTextView.text = item.productName
            binding.categoryTextView.text = item.categoryName
            // Always shown as min - max, even when both prices are equal.
            val priceText = formatDecimal(item.minPrice, decimalFormat) + " - " +
                formatDecimal(item.maxPrice, decimalFormat)
            binding.priceTextView.text = priceText
            binding.productImageView.loadUrl(item.imageUrl, R.drawable.ic_product_default)

            binding.checkbox.also {
                // Cleared first so that setChecked on a recycled row can't fire the listener left
                // by the item bound there before.
                it.clearOnCheckListener()
                it.setChecked(onCheckedChange(item.productSku))
            }
            binding.outOfStockGroup.showVisible(!item.inStock)
            // Out-of-stock rows get a no-op throttled click and no check listener, so toggling
            // their checkbox reaches no callback.
            if (!item.inStock) {
                binding.mainLayout.onThrottledClick(1000L, onClick = {})
            } else {
                binding.checkbox.setOnCheckListener { isChecked: Boolean, _: Boolean ->
                    onItemClick(item, isChecked)
                }
            }
        }
    }
}
