/*
 * Shows a list of plain strings, one text row per item, using the item_add_promo_deleted_text
 * layout. The diff callback comes from the caller, and the companion offers a shared itemCallback.
 * Each bind writes the string at that position into the row's label.
 */
package promo.product.adapter

import app.ui.promotion.ProductPromoDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R

class TextItemAdapter(
    callback: DiffUtil.ItemCallback<String>
) : ListAdapter<String, RecyclerView.ViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_promo_deleted_text, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // This cast holds because onCreateViewHolder only ever creates TextItemViewHolder.
        val viewHolder = holder as TextItemViewHolder
        viewHolder.binding?.label?.text = item
    }

    companion object {
        @JvmField val itemCallback = ProductPromoDiffCallback<String>(5)
    }
}
