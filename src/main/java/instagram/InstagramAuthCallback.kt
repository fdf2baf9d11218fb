/*
 * Acts as a one-argument callback whose action is picked by kind: 0 saves the string argument as
 * instagramShortLivedToken, and any other kind calls getUser with it, requesting id, username and
 * media_count.
 */
package instagram

import analytics.SessionPreferences
import instagram.api.InstagramApi
import app.binding.LayoutBinding
import stringutils.StringUtils

class InstagramAuthCallback<A0, A1>(
    private val owner: LayoutBinding,
    private val kind: Int,
) : Function1<A0, A1> {
    override fun invoke(value: A0): A1 {
        return when (this.kind) {
            0 -> {
                StringUtils.putString((owner.second as SessionPreferences)
                    .preferences, "instagramShortLivedToken", value as String)
                // Kind 0 yields Unit, cast to the caller's result type.
                return Unit as A1
            }
            else -> (owner.fifth as InstagramApi).getUser(value as String,
                "id,username,media_count") as A1
        }
    }
}
