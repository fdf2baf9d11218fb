package app.productactive

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel

/**
 * The product sort sheet's options (ProductSortBottomSheetFragment): one single-choice row per sort,
 * showing its label and whether it is the checked one; a tap hands the row's sort to [onItemClick].
 */
class ProductSortAdapter(private val onItemClick: (ProductSortUiModel) -> Unit) :
    RecyclerView.Adapter<ProductSortAdapter.SortViewHolder>() {

    private val items = ArrayList<ProductSortUiModel>()

    fun setItems(sorts: List<ProductSortUiModel>) {
        items.clear()
        items.addAll(sorts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder =
        SortViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        val sort = items[position]
        if (sort.stringResId != 0) holder.label.setText(sort.stringResId) else holder.label.text = ""
        holder.label.isChecked = sort.checked
        holder.label.setOnClickListener { onItemClick(sort) }
    }

    class SortViewHolder(val label: CheckedTextView) : RecyclerView.ViewHolder(label)
}
