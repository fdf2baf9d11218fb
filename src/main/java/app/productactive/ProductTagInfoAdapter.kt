/*
 * A ListAdapter shows one row per tag model; DIFF compares each newly submitted list with the
 * current one, and each bind fills the row's two texts and sets a listener that reports the model
 * bound to that row.
 */
package app.productactive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.list.model.ProductTagInfoUiModel

/**
 * The tag info sheet's rows (ProductActiveTagInfoBottomSheetFragment): each of the product's tags
 * with its title and description (item_product_tag_info); a tap on a row hands its model to [onItemClick].
 */
class ProductTagInfoAdapter(private val onItemClick: (ProductTagInfoUiModel) -> Unit) :
    ListAdapter<ProductTagInfoUiModel, ProductTagInfoAdapter.TagInfoViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ProductTagInfoUiModel>() {
            // Rows are matched by tag, so a tag whose title or description changed is redrawn in
            // place rather than removed and re-added; two rows with the same tag in one list
            // cannot be told apart.
            override fun areItemsTheSame(oldItem: ProductTagInfoUiModel, newItem: ProductTagInfoUiModel): Boolean =
                oldItem.tag == newItem.tag

            override fun areContentsTheSame(oldItem: ProductTagInfoUiModel, newItem: ProductTagInfoUiModel): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagInfoViewHolder =
        TagInfoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_tag_info, parent, false))

    override fun onBindViewHolder(holder: TagInfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.description.text = item.description
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class TagInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without either id fail with NullPointerException when the holder
         * is created, not later during a bind.
         */
        val title: TextView = view.findViewById<TextView>(R.id.tag_info_title)!!
        val description: TextView = view.findViewById<TextView>(R.id.tag_info_description)!!
    }
}
