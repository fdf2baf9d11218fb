package app.ui.adapter

import databinding.ItemLayoutStoreLoadMoreBinding
import recycler.BaseViewHolder

/**
 * A store row of [StoreLoadMoreAdapter]; the row's root is its one text view.
 */
class StoreLoadMoreHolder(val binding: ItemLayoutStoreLoadMoreBinding) : BaseViewHolder(binding.root)
