/*
 * Receives the result of the rating sheet. A rating at or above minRating launches RatingFollowUp
 * with request code 10001 and resultKey; a lower rating shows the thank-you sheet on the
 * controller's current activity. pendingRating is cleared in both cases.
 */
package app.feedback

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import app.compat.util.SuccessSubmitSellerFeedbackBottomSheetDialogFragment
import app.rating.RatingFollowUp
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment

class SurveySubmitResultListener(
    private val controller: SellerFeedbackDialogController,
    private val minRating: Int,
    private val resultKey: String,
    private val fragmentActivity: FragmentActivity
) : FragmentResultListener {
    override fun onFragmentResult(key: String, bundle: Bundle) {
        // A missing rating reads as 0, which falls below any positive minRating and shows the
        // thank-you sheet.
        val sellerRating = bundle.getInt("submitSellerExperienceRatingKey", 0)
        if (sellerRating >= minRating) {
            RatingFollowUp.launch(10001, fragmentActivity, resultKey)
        } else {
            // The thank-you sheet goes to the controller's current activity rather than the stored
            // fragmentActivity. It is skipped when that activity is absent or finishing.
            val activity = controller.activityManager.currentActivity() as? FragmentActivity
            if (activity != null && !activity.isFinishing) {
                val dialog: BaseDialogFragment = SuccessSubmitSellerFeedbackBottomSheetDialogFragment()
                dialog.show(activity.supportFragmentManager, "SuccessSubmitSellerFeedbackBottomSheetDialogFragment")
            }
        }
        controller.pendingRating = null
    }
}
