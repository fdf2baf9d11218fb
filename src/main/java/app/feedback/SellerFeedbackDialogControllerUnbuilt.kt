// Stays out of the build: a member of app.feedback.SellerFeedbackDialogController that nothing calls (scheduleSurveyPrompt),
// moved here unchanged. It names a member declared nowhere:
// ActivityResultHelper.getSubmitMessage (app.util.ActivityResultHelper has only newSellerFeedbackSheet).
package app.feedback

import androidx.fragment.app.FragmentActivity
import app.blue3.listeners.Reloadable
import app.util.ActivityResultHelper

internal abstract class SellerFeedbackDialogControllerUnbuilt(controller: SellerFeedbackDialogController) {

    fun scheduleSurveyPrompt() {
        val fragmentActivity = activityManager.currentActivity() as? FragmentActivity ?: return
        if (fragmentActivity.isFinishing) {
            return
        }

        val rateAppPromptView = ActivityResultHelper.getSubmitMessage(
            fragmentActivity
        )

        // The prompt is shown with a 2000 ms delay value and the argument 3, both passed as given.
        Reloadable(fragmentActivity, rateAppPromptView, 2000L, 3).showToast()
    }
}
