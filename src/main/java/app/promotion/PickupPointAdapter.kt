/*
 * Shows pickup points as a single-choice list in which each row's layout follows the item's
 * selected flag. Tapping an unselected row clears the earlier choice through clearSelection, marks
 * the tapped item and asks for a rebind, so the row returns with the selected layout. Tapping a
 * selected row only unmarks it. The selection lives in the PickupPointUiModel items themselves,
 * which are changed in place rather than resubmitted.
 */
package app.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.TextRowBinding
import app.ui.binding2.SectionRowBinding
import app.ui.promotion.ProductPromoDiffCallback
import app.util4.onThrottledClick
import com.midarix.blibli.mta.root.module.promotion.model.voucher.PickupPointUiModel

class PickupPointAdapter(discountDiffCallback: AsyncDifferConfig<Any>) : ListAdapter<Any, RecyclerView.ViewHolder>(discountDiffCallback) {

    // Selected pickup points use a different row layout
    override fun getItemViewType(position: Int): Int =
        when ((getItem(position) as PickupPointUiModel).selected) {
            true -> 2
            else -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlainBindingViewHolder) {
            holder.let {
                val data = getItem(position) as PickupPointUiModel
                it.binding.titleView.text = data.name
                it.itemView.onThrottledClick(1000L) {
                    // Clearing has to run before the tapped item is marked, because clearSelection
                    // unmarks the first selected item it finds and would otherwise pick this one.
                    holder.adapter.clearSelection()
                    data.selected = true
                    // adapterPosition is read at tap time, so the rebind reaches the row's current
                    // place even if items moved after binding.
                    holder.adapter.notifyItemChanged(holder.adapterPosition)
                }
            }
        } else {
            holder as BindingViewHolder
            holder.let {
                val data = getItem(position) as PickupPointUiModel
                it.binding.titleView.text = data.name
                it.itemView.onThrottledClick(1000L) {
                    data.selected = false
                    holder.adapter.notifyItemChanged(holder.adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.text_row, parent, false)
            PlainBindingViewHolder(this, TextRowBinding.bind(view))
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.section_row, parent, false)
            BindingViewHolder(this, SectionRowBinding.bind(view))
        }

    }

    /**
     * Unmarks the first item found selected and asks for its row to be redrawn.
     */
    fun clearSelection() {
        val currentList = this.currentList
        val selected = currentList.find {
            (it as PickupPointUiModel).selected
        } as PickupPointUiModel?
        val indexOf = currentList.indexOf(selected)
        selected?.selected = false
        notifyItemChanged(indexOf)
    }

    companion object {
        val diffCallback = ProductPromoDiffCallback<Any>(1)
    }
}
