package app.mta.callbacks

import brandbinding.ListItemSellerBrandsBinding
import recycler.BaseViewHolder

/** A row of the single-choice list (SelectionAdapter view type 1): one option's checkbox. */
class SelectionItemViewHolder(
  val adapter: SelectionAdapter,
  val binding: ListItemSellerBrandsBinding
) : BaseViewHolder(binding.root)
