package app.mta.callbacks

import formbinding.LayoutOnlineStoreInputBinding
import recycler.BaseViewHolder

/** An editable row of the online store links: link field, operation radios and remove icon. */
class OnlineStoreInputViewHolder(val adapter: StoreInfoAdapter, val binding: LayoutOnlineStoreInputBinding) :
    BaseViewHolder(binding.root)
