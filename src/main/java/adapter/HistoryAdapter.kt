/*
 * Shows a product's change history as a diffed RecyclerView list, with a trailing progress row
 * while a page is fetched. The progress row is an ordinary ProductHistoryUiModel with loader set:
 * showLoader and hideLoader add or remove it through submitList, and getItemViewType reads the
 * same flag to choose a centred spinner holder or an inflated history row. Only history holders
 * get bound.
 */
package adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.history.model.ProductHistoryUiModel

/**
 * The product history list (ProductHistoryActivity): one row per change, and a progress row while a next page loads
 * (an item whose `loader` is set). Tapping a change hands it to [onItemClick].
 */
class HistoryAdapter(val onItemClick: (ProductHistoryUiModel) -> Unit) :
    ListAdapter<ProductHistoryUiModel, RecyclerView.ViewHolder>(DIFF) {

    companion object {
        private const val TYPE_HISTORY = 0
        private const val TYPE_LOADER = 1

        private val DIFF = object : DiffUtil.ItemCallback<ProductHistoryUiModel>() {
            // The loader flag is compared on its own as well as through equality, so a loader row
            // never matches a change row even if equals leaves the flag out.
            override fun areItemsTheSame(oldItem: ProductHistoryUiModel, newItem: ProductHistoryUiModel): Boolean =
                oldItem === newItem || (oldItem.loader == newItem.loader && oldItem == newItem)

            override fun areContentsTheSame(oldItem: ProductHistoryUiModel, newItem: ProductHistoryUiModel): Boolean =
                oldItem == newItem && oldItem.loader == newItem.loader
        }
    }

    /** Shows the progress row after the last change (the load-more helper calls it). */
    fun showLoader() {
        // A second call while the last item is already a loader adds nothing, so repeated calls
        // keep one spinner.
        if (currentList.lastOrNull()?.loader == true) return
        // currentList is read-only, so a new list with the loader appended is submitted and the
        // diff animates the insertion.
        submitList(currentList + ProductHistoryUiModel().apply { loader = true })
    }

    /** Drops the progress row. */
    fun hideLoader() {
        if (currentList.none { it.loader }) return
        // Every loader item is filtered out, not only the last one.
        submitList(currentList.filterNot { it.loader })
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).loader) TYPE_LOADER else TYPE_HISTORY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Loader rows use a full-width frame built in code with the spinner centred; no layout is
        // inflated for them.
        if (viewType == TYPE_LOADER) {
            val frame = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            return object : RecyclerView.ViewHolder(frame) {}
        }
        return HistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_history, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HistoryViewHolder)?.bind(getItem(position))
    }

    inner class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each id must exist in item_product_history; a missing view throws here through the !!
         * when the holder is created.
         */
        private val lastEdited: TextView = view.findViewById<TextView>(R.id.last_edited)!!
        private val description: TextView = view.findViewById<TextView>(R.id.description)!!
        private val variantName: TextView = view.findViewById<TextView>(R.id.variant_name)!!
        private val pickupPointName: TextView = view.findViewById<TextView>(R.id.pickup_point_name)!!
        private val oldValue: TextView = view.findViewById<TextView>(R.id.old_value)!!
        private val newValue: TextView = view.findViewById<TextView>(R.id.new_value)!!
        private val updateBy: TextView = view.findViewById<TextView>(R.id.update_by)!!

        fun bind(model: ProductHistoryUiModel) {
            lastEdited.text = model.updatedDateText
            description.text = model.title
            variantName.text = model.variantName
            // Visibility is set both ways on every bind, so a recycled holder that hid a blank
            // name shows it again for the next item.
            variantName.visibility = if (model.variantName.isBlank()) View.GONE else View.VISIBLE
            pickupPointName.text = model.pickupPointName
            pickupPointName.visibility = if (model.pickupPointName.isBlank()) View.GONE else View.VISIBLE
            oldValue.text = model.oldValue
            newValue.text = model.newValue
            updateBy.text = itemView.context.getString(R.string.updated_by_item, model.updatedBy)
            // The listener is replaced on each bind and captures this model, so a recycled row
            // reports its current item.
            itemView.setOnClickListener { onItemClick(model) }
        }
    }
}
