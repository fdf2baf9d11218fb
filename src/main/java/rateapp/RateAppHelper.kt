package rateapp

import app.feedback.SellerFeedbackController
import app.feedback.SellerFenviVoController
import baseview.BaseView

/**
 * The account page's "rate the app" row: the seller feedback survey of the more menu's landing event
 * (MOBILE_MORE_LANDING, the rating question that SellerFeedbackDialogController always lets through), shown on the
 * screen in front.
 */
object RateAppHelper {

    @JvmStatic
    fun showRateDialog(controller: SellerFeedbackController) {
        val activity = (controller as? SellerFenviVoController)?.activityManager?.currentActivity() as? BaseView ?: return
        controller.showSurvey(activity, activity.getScreenName(), null, "MOBILE_MORE_LANDING")
    }
}
