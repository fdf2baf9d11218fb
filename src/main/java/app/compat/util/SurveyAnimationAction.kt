/*
 * Handles one tap on SfsMobileBottomSheetDialogFragment, chosen by actionType: toggling the happy
 * option, toggling the sad option, or submitting. A toggle flips the fragment's isHappyExpanded or
 * isSadExpanded flag, plays the matching Lottie view and resets the other one. It then replaces
 * the shared heightAnimator with one running 0 to 1 or 1 to 0 over that Lottie's duration.
 * Submitting acts only when the expanded option's Lottie has stopped.
 */
package app.compat.util

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.midarix.blibli.mta.lib.model.TrackerModel
import app.util4.NotificationHelper
import app.util4.intOrZero

/**
 * [actionType] should be 0 to toggle the happy option,
 *                        1 to toggle the sad option,
 *                        any other value submits the survey
 */
class SurveyAnimationAction(
  private val fragment: SfsMobileBottomSheetDialogFragment, private val actionType: Int
) : () -> Unit {
  override fun invoke() {
    when (actionType) {
      0 -> fragment.apply {
        // Once happy is open, another happy tap is ignored unless sad is also open and its Lottie
        // is idle.
        if (isHappyExpanded && (!isSadExpanded || binding!!.actionView.isAnimating)) return@apply

        isHappyExpanded = !isHappyExpanded
        configureLottie(binding!!.footerView, isHappyExpanded)
        if (isSadExpanded) {
          configureLottie(binding!!.actionView, false)
        }

        val lottieDuration = binding!!.footerView.duration
        // Cancelling first keeps a single animator driving the height.
        heightAnimator?.cancel()
        heightAnimator = if (isHappyExpanded) {
          ValueAnimator.ofFloat(0f, 1f)
        } else {
          ValueAnimator.ofFloat(1f, 0f)
        }

        heightAnimator!!.apply {
          addUpdateListener(
            FeedbackHeightAnimatorUpdateListener(fragment, 1)
          )
          duration = lottieDuration
          interpolator = AccelerateDecelerateInterpolator()
          // The end listener is attached only when expanding.
          if (isHappyExpanded) addListener(
            SfsFeedbackAnimatorListener(fragment, 1)
          )
          start()
        }
      }

      1 -> fragment.apply {
        if (isSadExpanded && (!isHappyExpanded || binding!!.footerView.isAnimating)) return@apply

        isSadExpanded = !isSadExpanded
        configureLottie(binding!!.actionView, isSadExpanded)
        if (isHappyExpanded) {
          configureLottie(binding!!.footerView, false)
        }

        // With both flags true the height still collapses: tapping sad while happy is open sets
        // sad to true yet animates 1 to 0.
        val expand = if (isHappyExpanded && isSadExpanded) false else isSadExpanded
        val lottieDuration = binding!!.actionView.duration
        heightAnimator?.cancel()
        heightAnimator = if (expand) {
          ValueAnimator.ofFloat(0f, 1f)
        } else {
          ValueAnimator.ofFloat(1f, 0f)
        }

        heightAnimator!!.apply {
          addUpdateListener(
            FeedbackHeightAnimatorUpdateListener(fragment, 0)
          )
          duration = lottieDuration
          interpolator = AccelerateDecelerateInterpolator()
          if (isSadExpanded) addListener(
            SfsFeedbackAnimatorListener(fragment, 0)
          )
          start()
        }
      }

      else -> {
        // The tracker event carries the rating as a suffix of destinationUrl, so a rating of 4
        // ends that string with 4, and the survey is sent after it.
        if (fragment.isSadExpanded && !fragment.binding!!.actionView.isAnimating
        ) fragment.apply {

          fragment.context?.let {
            NotificationHelper.sendUsageTrackerModel(
              it,
              TrackerModel(
                screenName = fragment.screenName,
                userId = loginSessionRepository.userId,
                userEmail = loginSessionRepository.userEmail,
                eventCode = arguments?.getString("eventCode") ?: "",
                destinationUrl = "Submit & review in Play Store£${fragment.viewModel.ratingModel.rating.intOrZero()}",
                buttonClick = "buttonIconClick",
                module = "Seller Feedback Popup"
              )
            )
          }


          viewModel.sendSurvey()
        }

        else if (fragment.isHappyExpanded && !fragment.binding!!.footerView.isAnimating)
          // The happy path collapses the survey before sending; if neither option is ready, the
          // tap does nothing.
          fragment.apply {
            collapseSurvey()
            viewModel.sendSurvey()
          }
      }
    }
  }
}
