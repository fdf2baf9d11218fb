/*
 * Rows are diffed by the ListAdapter on a background thread whenever a new list is submitted. The
 * holder looks up its two TextViews once, at inflation. Binding fills them from the promo at that
 * position and sets a click listener that looks up [onItemClick] only when tapped.
 */
package app.promo.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel

/**
 * A product's promos in the promo sheets (ProductPromoBottomSheet's ongoing and upcoming lists): one row per promo with its name and
 * duration; a tap hands the promo to [onItemClick] (the sheet sets it to its onPromoClicked).
 */
class ProductPromoListAdapter : ListAdapter<ProductPromoListUiModel, ProductPromoListAdapter.PromoViewHolder>(DIFF) {

    /**
     * Null means taps do nothing. The value is read at tap time, so setting it after rows are
     * bound still affects those rows.
     */
    var onItemClick: ((ProductPromoListUiModel) -> Unit)? = null

    class PromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name = itemView.findViewById<View>(R.id.promo_list_name) as TextView
        val duration = itemView.findViewById<View>(R.id.promo_list_duration) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder =
        PromoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_promo_list, parent, false))

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val promo = getItem(position)
        holder.name.text = promo.promoName
        holder.duration.text = promo.duration
        // Each bind replaces the listener, so a recycled row reports the promo it now shows, not
        // the one it showed before.
        holder.itemView.setOnClickListener { onItemClick?.invoke(promo) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ProductPromoListUiModel>() {
            // Rows are matched by promoId. A promo whose id stays the same but whose name or
            // duration changes is rebound in place rather than removed and inserted again.
            override fun areItemsTheSame(oldItem: ProductPromoListUiModel, newItem: ProductPromoListUiModel): Boolean =
                oldItem.promoId == newItem.promoId
            // Contents are compared with the model's equals. Any difference it detects rebinds the
            // row.
            override fun areContentsTheSame(oldItem: ProductPromoListUiModel, newItem: ProductPromoListUiModel): Boolean = oldItem == newItem
        }
    }
}
