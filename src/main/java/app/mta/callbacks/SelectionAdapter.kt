/*
 * Shows strings as checkbox rows in one of two modes fixed by the constructor's viewType: 0 allows
 * up to five picks through StringViewHolder, and any other value allows one pick. Both modes share
 * the selected set passed in, and the diff callback is chosen from the same value, diffOptions for
 * 1 and diffStrings otherwise, so viewType 0 uses diffStrings.
 */
package app.mta.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.promotion.ProductPromoDiffCallback
import brandbinding.ListItemSellerBrandsBinding
import recycler.BaseViewHolder
import androidx.recyclerview.widget.ListAdapter as BrandResultAdapter

class SelectionAdapter(
  val viewType: Int,
  val selected: MutableSet<String>
) : BrandResultAdapter<String, BaseViewHolder>(
  if (viewType == 1) diffOptions else diffStrings
) {

  companion object {
    val diffStrings = ProductPromoDiffCallback<String>(10)
    val diffOptions = ProductPromoDiffCallback<String>(11)
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    when (viewType) {
      0 -> {
        val bodyString = getItem(position)
        (holder as StringViewHolder).apply {
          binding.brandsCheckbox.apply {
            clearCheckListener()
            // Example: once five strings are picked, unpicked rows are disabled and picked rows
            // stay enabled for unchecking.
            setEnabled(!(hasReachedLimit() && !isSelected(bodyString)))
            setLabel(bodyString)
            setChecked(isSelected(bodyString))
            setOnCheckListener { _, _ ->
              if (isSelected(bodyString)) {
                adapter.selected.remove(bodyString)
              } else if (!hasReachedLimit()) {
                adapter.selected.add(bodyString)
              }
              adapter.notifyItemChanged(absoluteAdapterPosition)
            }
          }
        }
      }

      else -> {
        val bodyString = getItem(position)
        (holder as SelectionItemViewHolder).apply {
          binding.brandsCheckbox.apply {
            // The listener is cleared before setChecked, so a recycled row's old listener does
            // not fire for this bind.
            clearCheckListener()
            setLabel(bodyString)
            // find gives null when the string is absent; a blank string also shows as unchecked.
            setChecked(adapter.selected.find { (it == bodyString) }.isNullOrBlank().not())
            val selectionAdapter = adapter
            setOnCheckListener { _, _ ->
              // Single choice: the checked option replaces any earlier one
              selectionAdapter.selected.clear()
              selectionAdapter.selected.add(bodyString)
              // The whole list is redrawn because the row that was checked before must now show
              // unchecked.
              selectionAdapter.notifyDataSetChanged()
            }
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
      // Branches on the adapter's own viewType; RecyclerView's viewType argument is not used.
      when (this.viewType) {
          0 -> return StringViewHolder(this, ListItemSellerBrandsBinding.inflate(LayoutInflater.from(parent.context), parent))
          else -> return SelectionItemViewHolder(this, ListItemSellerBrandsBinding.inflate(LayoutInflater.from(parent.context), parent))
      }
  }
}
