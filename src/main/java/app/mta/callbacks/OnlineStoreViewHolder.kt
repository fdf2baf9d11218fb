package app.mta.callbacks

import recycler.BaseViewHolder
import spanbinding.LayoutSpannableTextBinding

/** A row of the store info's online store list: the link and its operation type as one spannable text. */
class OnlineStoreViewHolder(val adapter: StoreInfoAdapter, val binding: LayoutSpannableTextBinding) :
    BaseViewHolder(binding.root)
