package app.mta.callbacks

import fieldbinding.LayoutSocialMediaInputBinding
import recycler.BaseViewHolder

/** An editable row of the social media links: link field and remove icon. */
class SocialMediaInputViewHolder(val adapter: StoreInfoAdapter, val binding: LayoutSocialMediaInputBinding) :
    BaseViewHolder(binding.root)
