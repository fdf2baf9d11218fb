/*
 * Holds a multi-select row for SelectionAdapter and answers membership and five-item-cap questions
 * against its selected set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.mta.callbacks

import brandbinding.ListItemSellerBrandsBinding
import recycler.BaseViewHolder

class StringViewHolder(
  val adapter: SelectionAdapter,
  val binding: ListItemSellerBrandsBinding
) : BaseViewHolder(binding.root) {
  fun isSelected(data: String): Boolean {
    val selected = adapter.selected.find { (data == it) }
    return !selected.isNullOrBlank()
  }

  fun hasReachedLimit() = adapter.selected.size >= 5
}
