/*
 * Presents a two-choice rating sheet. Tapping either Lottie view plays its animation and runs the
 * single heightAnimator from 0 to 1 for the same duration. During that run,
 * FeedbackHeightAnimatorUpdateListener resizes the root, and SfsFeedbackAnimatorListener swaps
 * views and records a rating. The heights those listeners read are measured once in onViewCreated,
 * before any tap. binding is created in createSurveyContentView, used through onViewCreated and
 * the click handlers, and cleared in onDestroyView after the animator is stopped.
 */
package app.compat.util

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import com.airbnb.lottie.LottieAnimationView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import androidx.fragment.app.setFragmentResult
import repository.LanguagePreferenceRepository
import app.util4.AppUtils2
import app.compat.util.SfsMobileBinding as LayoutBinding

class SfsMobileBottomSheetDialogFragment : BaseSurveyDialogFragment() {

    /**
     * Must be set before onViewCreated reads selectedLanguage, or the lateinit access throws.
     */
    lateinit var languagePreferenceRepository: LanguagePreferenceRepository

    /**
     * Non-null from createSurveyContentView until the end of onDestroyView; every !! in this class
     * and in both listeners depends on that window.
     */
    var binding: LayoutBinding? = null

    var isHappyExpanded = false
    var isSadExpanded = false

    /**
     * These pixel heights stay 0 until the layout callbacks in onViewCreated run, so a tap before
     * then animates the root to height 0.
     */
    var initialHeight = 0
    var maxHeight = 0
    var midHeight = 0

    var isFeedbackEnabled = false
    /**
     * Created without values; each tap sets the 0..1 range and fresh listeners on this same
     * instance.
     */
    var heightAnimator: ValueAnimator = ValueAnimator.ofFloat()

    override fun createSurveyContentView(): View {
        binding = LayoutBinding.bindLottieLoading(layoutInflater).apply {
            feedbackBinding = LayoutBinding.bindProductForm(this.constraintRoot())
        }
        return binding!!.constraintRoot()
    }

    override fun submitFeedback() {
        val result = bundleOf("happyFeedback" to isSadExpanded)
        setFragmentResult("submitSfsMobileRequest", result)
    }

    override fun showQuestion(question: String) {
        (binding!!.extraView as TextView).text = question
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.base.root.module.nortalin.view.SfsMobileBottomSheetDialogFragment"
    }

    /**
     * Update listeners are removed first, so no later frame writes to the view. The Animator
     * listener stays attached, so cancel() on a running animation still records its rating.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        heightAnimator.apply {
            removeAllUpdateListeners()
            cancel()
        }
        (binding!!.footerView as LottieAnimationView).cancelAnimation()
        (binding!!.actionView as LottieAnimationView).cancelAnimation()
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        isFeedbackEnabled = viewModel.preferences.isSecondFlagEnabled()
        if (!isFeedbackEnabled) {
            AppUtils2.setGone(feedbackBinding!!.contentView as Blue3TextField)
        }
        val contentRoot = binding!!.constraintRoot()
        // Remember the collapsed height, then show the feedback container and measure again before the next draw
        contentRoot.doOnLayout { laidOutView ->
            initialHeight = laidOutView.height
            AppUtils2.setVisible(binding!!.listView as LinearLayout)
            laidOutView.doOnPreDraw { preDrawView ->
                maxHeight = preDrawView.height
                // Integer arithmetic truncates: a maxHeight of 1234 gives 111060 / 100 = 1110.
                midHeight = maxHeight * 90 / 100
            }
        }

        AppUtils2.onThrottledClick(binding!!.footerView as LottieAnimationView, 1000L) {
            isHappyExpanded = true
            // If an animation is running, cancel() fires the old listeners' end callbacks here,
            // before those listeners are removed below.
            heightAnimator.cancel()
            val sadTime = (binding!!.footerView as LottieAnimationView).duration
            heightAnimator.apply {
                removeAllUpdateListeners()
                removeAllListeners()
                setFloatValues(0f, 1f)
                addUpdateListener(FeedbackHeightAnimatorUpdateListener(this@SfsMobileBottomSheetDialogFragment, 0))
                addListener(SfsFeedbackAnimatorListener(this@SfsMobileBottomSheetDialogFragment, 0))
                // The resize lasts as long as the Lottie animation, whose duration is read from
                // the view at tap time.
                duration = sadTime
                start()
            }
            configureLottie(binding!!.footerView as LottieAnimationView, true)
        }

        // Same sequence as the footer tap, but with isSadExpanded and mode 1.
        AppUtils2.onThrottledClick(binding!!.actionView as LottieAnimationView, 1000L) {
            isSadExpanded = true
            heightAnimator.cancel()
            val happyTime = (binding!!.actionView as LottieAnimationView).duration
            heightAnimator.apply {
                removeAllUpdateListeners()
                removeAllListeners()
                setFloatValues(0f, 1f)
                addUpdateListener(FeedbackHeightAnimatorUpdateListener(this@SfsMobileBottomSheetDialogFragment, 1))
                addListener(SfsFeedbackAnimatorListener(this@SfsMobileBottomSheetDialogFragment, 1))
                duration = happyTime
                start()
            }
            configureLottie(binding!!.actionView as LottieAnimationView, true)
        }

        AppUtils2.onThrottledClick(binding!!.contentView as FrameLayout, 1000L) {
            dismiss()
        }

        val language = languagePreferenceRepository.selectedLanguage

        // For a selected language of en, this loads lottie-files/happy-feedback-en.json.
        val happyAnimationName = "happy-feedback-$language.json"
        (binding!!.actionView as LottieAnimationView).setAnimation("lottie-files/$happyAnimationName")

        val sadAnimationName = "sad-feedback-$language.json"
        (binding!!.footerView as LottieAnimationView).setAnimation("lottie-files/$sadAnimationName")
    }

    companion object {

        @JvmStatic
        fun configureLottie(view: LottieAnimationView, isReverse: Boolean) {
            // isReverse true gives speed 1 (forward) and false gives -1; both callers here pass
            // true.
            view.speed = if (isReverse) {
                1f
            } else {
                -1f
            }
            view.playAnimation()
        }
    }
}
