package app.mta.callbacks

import recycler.BaseViewHolder
import spanbinding.LayoutSpannableTextBinding

/** A row of the store info's social media list: the link as a spannable text. */
class SocialMediaViewHolder(val adapter: StoreInfoAdapter, val binding: LayoutSpannableTextBinding) :
    BaseViewHolder(binding.root)
