package app.callbacks

import analytics.SessionPreferences
import app.core.multi.TaggedHolder
import stringutils.StringUtils

/**
 * The callback of TaggedHolder's Instagram token exchange (fetchInstagramToken builds it with kind 21): each
 * long-lived token that the exchange gives is stored in the holder's session store (its third) as the access
 * token that the gallery view models read before they fetch media.
 */
class TaggedCallback(private val holder: TaggedHolder, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(token: Any?) {
        StringUtils.putString((holder.third as SessionPreferences).preferences, "instagramAccessToken", token as String)
    }
}
