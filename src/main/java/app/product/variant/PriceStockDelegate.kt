/*
 * Registers the price and stock row under ViewType.OTHER and creates its PriceStockViewHolder,
 * keeping the model whose callbacks that holder reads.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding3.PriceStockItemBinding
import pagination.ProductAdapter
import pagination.ProductViewHolder
import category.ViewType

import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockOtherInfoAdapterModel

class PriceStockDelegate(
    val priceStockInfo: PriceAndStockOtherInfoAdapterModel
) : ProductAdapter(ViewType.OTHER) {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductViewHolder {
        // The holder gets this delegate so it can reach priceStockInfo; the row is inflated
        // unattached so the parent can add it.
        return PriceStockViewHolder(
            this,
            PriceStockItemBinding.inflate(inflater, parent, false)
        )
    }
}
