package app.feedback

import baseview.BaseView

/**
 * Offers the seller feedback survey on a screen. The block and recurring event codes are empty
 * unless a caller asks for a batch check.
 */
interface SellerFeedbackController {

    fun showSurvey(
        view: BaseView,
        screenName: String,
        source: String?,
        eventCode: String?,
        blockEventCodes: List<String> = emptyList(),
        recurringEventCodes: List<String> = emptyList()
    )

    fun showSurveyDialog(screenName: String, rawPayload: String?, source: String?)

    fun showSurveyDialogV2(screenName: String, rawPayload: String?, source: String?)
}
