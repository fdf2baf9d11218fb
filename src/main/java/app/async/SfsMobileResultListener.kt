package app.async

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import app.feedback.SellerFeedbackDialogController

/**
 * The mobile survey sheet's answer ("submitSfsMobileRequest"): the flag under "happyFeedback"
 * (false when missing) goes to the controller. [kind] is the number the controller builds it with.
 */
class SfsMobileResultListener(
    val kind: Int,
    private val controller: SellerFeedbackDialogController,
    private val activity: FragmentActivity
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        controller.onMobileFeedbackSubmitted(activity, result.getBoolean("happyFeedback", false))
    }
}
