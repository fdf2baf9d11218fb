/*
 * Shows the seller survey bottom sheet on the current activity and reacts to its submission.
 * showSurveyBottomSheet chooses the mobile sheet when the event code is eligible and mobile
 * feedback is switched on; otherwise it uses the older sheet. It remembers the sheet and its
 * activity, and registers the matching fragment result listener. The submit callbacks either ask
 * the store for a review or show the thank-you sheet, and then clear pendingRating.
 */
package app.feedback

import app.util4.orElse
import androidx.fragment.app.FragmentActivity
import app.async.SellerFeedbackResultListener
import app.async.SfsMobileResultListener
import app.collection.CollectionUtils
import app.compat.util.SellerFeedbackSheet
import app.compat.util.SuccessSubmitSellerFeedbackBottomSheetDialogFragment
import app.core.LanguageRepository
import app.device.mapMessaging
import app.remoteconfig.ConfigSection
import app.remoteconfig.UrlConfigProvider
import app.remoteconfig.RemoteConfigStore
import app.seller.dialog.ActivityHolder
import app.sfs.SfsMobileSheetFactory
import app.util.ActivityResultHelper
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.SellerFeedbackPayloadItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.SellerFeedbackV2KeyEvent
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel
import taskcallbacks.AppReviewManager

class SellerFeedbackDialogController(
    val activityManager: ActivityHolder,
    private val apiService: RemoteConfigStore,
    private val store: UrlConfigProvider,
    private val sfsMobileController: AppReviewManager,
    private val featureSwitch: ConfigSection,
    val eventCodeProvider: app.remoteconfig2.RemoteConfigStore,
    val languageProvider: LanguageRepository
) {

    var dialogFragment: SellerFeedbackSheet? = null
    /**
     * Cleared to null after each handled submission, here and in SurveySubmitResultListener;
     * nothing shown here sets it.
     */
    var pendingRating: Int? = null

    /** The survey sheet on screen and the hash code of the activity showing it (its destruction dismisses it). */
    var dialog: BaseBottomSheetFragment? = null
    var activityHashCode: Int? = null

    /**
     * A submitted rating (SellerFeedbackResultListener): at [minRating] or above, the store's review
     * flow is asked for; below it, the thank-you sheet shows. The pending rating is cleared either way.
     */
    fun onRatingSubmitted(activity: FragmentActivity, rating: Int, minRating: Int) {
        // With minRating 4, a rating of 4 asks for a review, while a rating of 3 shows the
        // thank-you sheet.
        if (rating >= minRating) {
            sfsMobileController.requestReview(activity)
        } else {
            showSubmitSuccess(activity)
        }
        pendingRating = null
    }

    /** A submitted mobile survey (SfsMobileResultListener): as [onRatingSubmitted], with the happy flag in place of the rating. */
    fun onMobileFeedbackSubmitted(activity: FragmentActivity, happyFeedback: Boolean) {
        if (happyFeedback) {
            sfsMobileController.requestReview(activity)
        } else {
            showSubmitSuccess(activity)
        }
        pendingRating = null
    }

    /** The thank-you sheet, unless the activity is going away. */
    private fun showSubmitSuccess(activity: FragmentActivity) {
        if (!activity.isFinishing) {
            SuccessSubmitSellerFeedbackBottomSheetDialogFragment()
                .show(activity.supportFragmentManager, "SuccessSubmitSellerFeedbackBottomSheetDialogFragment")
        }
    }

    /**
     * MOBILE_MORE_LANDING always qualifies. Any other code qualifies only if it appears in the
     * eventCodes of the configured MORE_MENU key event. If no MORE_MENU entry is configured, a
     * default entry holding only MOBILE_MORE_LANDING is used, so no other code passes.
     */
    fun isEventCodeEligible(eventCode: String): Boolean {
        return eventCode == "MOBILE_MORE_LANDING" ||
            CollectionUtils.contains((orElse((eventCodeProvider.getSfsEventKeys() as List<SellerFeedbackV2KeyEvent>).firstOrNull { it.key == "MORE_MENU" }) {
                SellerFeedbackV2KeyEvent(
                    key = "MORE_MENU",
                    eventCodes = listOf("MOBILE_MORE_LANDING"),
                    recurringCodes = emptyList()
                )
            } as SellerFeedbackV2KeyEvent).eventCodes, eventCode)
    }

    fun showSurveyBottomSheet(
        question: String,
        eventCode: String,
        screenName: String,
        source: String?,
        surveyContainer: SellerFenviVoContainerUiModel
    ) {
        // Returns without showing anything or changing any state when there is no current
        // activity, when it is not a FragmentActivity, or when it is finishing.
        val fragmentActivity = activityManager.currentActivity() as? FragmentActivity ?: return
        if (fragmentActivity.isFinishing) {
            return
        }

        // Both conditions must hold. An eligible code with mobile feedback switched off still gets
        // the older sheet.
        val isFirstFlagEnabled = isEventCodeEligible(eventCode) && featureSwitch.isMobileSfsEnabled()

        val surveyBottomSheet: BaseBottomSheetFragment = if (isFirstFlagEnabled) {
            // The text is looked up only on the mobile path and only when the caller passed an
            // empty question. The lookup uses the question list, the event code and the selected
            // language; a null result becomes an empty string.
            val resolvedQuestion = question.ifEmpty {
                orElse(mapMessaging(
                    activityManager.currentActivity(), eventCodeProvider.getSfsQuestionList() as List<SellerFeedbackPayloadItem>, eventCode, languageProvider.getSelectedLanguage()
                )) {
                    ""
                } as String
            }
            SfsMobileSheetFactory.newInstance(
                    eventCode,
                    resolvedQuestion,
                    screenName,
                    source,
                    surveyContainer
                )
        } else {
            // The older sheet receives the question exactly as passed, even when it is empty.
            ActivityResultHelper.newSellerFeedbackSheet(
                    eventCode,
                    question,
                    screenName,
                    source,
                    surveyContainer
                )
        }

        // dialog and activityHashCode are overwritten on every call, so they describe only the
        // most recently shown sheet.
        surveyBottomSheet.show(fragmentActivity.supportFragmentManager, "SellerFenviVoBottomSheet")
        dialog = surveyBottomSheet
        activityHashCode = fragmentActivity.hashCode()

        // Each request key has to match the one that its sheet posts its result under. The
        // listener is bound to the activity's lifecycle, and registering the same key again
        // replaces the earlier listener.
        if (isFirstFlagEnabled) {
            fragmentActivity.supportFragmentManager.setFragmentResultListener(
                "submitSfsMobileRequest",
                fragmentActivity,
                SfsMobileResultListener(4, this, fragmentActivity)
            )
        } else {
            fragmentActivity.supportFragmentManager.setFragmentResultListener(
                "submitSellerFeedbackRequest",
                fragmentActivity,
                SellerFeedbackResultListener(eventCode, this, fragmentActivity, 2)
            )
        }
    }
}
