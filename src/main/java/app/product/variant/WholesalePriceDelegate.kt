/*
 * Registers the wholesale-price row type and creates WholesalePriceViewHolder rows that share this
 * delegate's adapterModel and selection positions.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.WholesalePriceRowBinding as DashboardScreenBinding
import category.ViewType
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel
import pagination.ProductAdapter
import pagination.ProductViewHolder

class WholesalePriceDelegate(val adapterModel: PriceAndStockWholesaleAdapterModel) :
    ProductAdapter(type = ViewType.DISCOUNT_OR_WHOLESALE) {

    /** The nested pickup-point list's selected parent and child rows (-1: none), kept across binds. */
    var parentSelectedItemPosition = -1
    var childSelectedItemPosition = -1

    /**
     * Inflates with attachToParent false, leaving the RecyclerView to attach the row itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductViewHolder =
        WholesalePriceViewHolder(this, DashboardScreenBinding.inflate(inflater, parent, false))
}
