package app.async

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import app.feedback.SellerFeedbackDialogController

/**
 * The rating sheet's answer ("submitSellerFeedbackRequest"): the rating under
 * "submitSellerFeedbackRatingKey" (0 when missing) goes to the controller, with [minRating] as the
 * lowest rating that leads on to the store review. [eventCode] is the survey's event code.
 */
class SellerFeedbackResultListener(
    val eventCode: String,
    private val controller: SellerFeedbackDialogController,
    private val activity: FragmentActivity,
    private val minRating: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        controller.onRatingSubmitted(activity, result.getInt("submitSellerFeedbackRatingKey", 0), minRating)
    }
}
