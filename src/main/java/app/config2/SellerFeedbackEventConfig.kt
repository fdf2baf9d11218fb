package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The event codes that may open the seller feedback form, from the remote config
 * "sellerFeedbackV2EventCodes", kept as the raw JSON string.
 */
class SellerFeedbackEventConfig : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "sellerFeedbackEvent"

    var feedbackEventKeys: String
        get() = getString("feedbackEventKeys")
        set(value) = putString("feedbackEventKeys", value)
}
