package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The seller feedback question list from the remote config "questionListSellerFenviVo", kept as
 * the raw JSON string.
 */
class SellerFeedbackQuestionConfig : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "sellerFeedbackQuestion"

    var feedbackQuestionList: String
        get() = getString("feedbackQuestionList")
        set(value) = putString("feedbackQuestionList", value)
}
