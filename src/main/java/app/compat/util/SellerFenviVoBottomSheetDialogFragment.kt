/*
 * Hosts a survey bottom sheet built from an inflated rating layout plus a feedback footer bound
 * onto the same root, and reports the chosen star count as a fragment result. When the survey
 * container has new-format questions, onViewCreated collects the view model's question index and
 * rebuilds the sheet for each question according to its optionType, handing some LIKERT-FEEDBACK
 * questions to SfsMobileBottomSheetDialogFragment. Otherwise it only wires the rating bar to
 * onRatingChanged. Rating changes reveal the feedback container with an animated height, decide
 * whether written feedback is required and push the rating into the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compat.util

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.MultiActionHandler
import app.remoteconfig.ConfigSection
import app.util4.gone
import app.util4.visible
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import fenvivo.FeedbackOptionAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import taskcallbacks.AppReviewManager

@AndroidEntryPoint
class SellerFenviVoBottomSheetDialogFragment : BaseSurveyDialogFragment() {

  @Inject
  lateinit var sfsMobileConfigRepository: ConfigSection

  @Inject
  lateinit var presenter: AppReviewManager
  /**
   * Non-null only between createContentView and onDestroyView, and each binding!! in this class
   * relies on the view existing.
   */
  private var binding: RatingScrollBinding? = null

  override val layoutId: Int
    get() = 2131099786
  override val themeResId: Int
    get() = 2131233240

  override fun createContentView(): View {
    binding = RatingScrollBinding.inflate(layoutInflater)
    // Bound onto the same root, so the footer views must sit inside the inflated layout, and this
    // has to follow the inflate above.
    feedbackBinding = FeedbackFooterBinding.bind(
      binding!!.root
    )
    return binding!!.root
  }

  override fun submitRating() {
    // The rating is truncated, so 3.5 stars is sent as 3 under submitSellerFeedbackRatingKey.
    setFragmentResult(
      "submitSellerFeedbackRequest", bundleOf(
        Pair("submitSellerFeedbackRatingKey", binding!!.rbRating.rating.toInt())
      )
    )
  }

  override fun setQuestionText(question: String) {
    binding!!.textQuestion.text = question
  }

  override fun getLogName(): String {
    return "com.midarix.blibli.mta.base.root.module.nortalin.view.SellerFenviVoBottomSheetDialogFragment"
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  private fun expandView(view: View) {
    // An already visible view is left alone, so repeated rating changes never restart the reveal.
    if (view.visibility == View.VISIBLE) return

    // Width is pinned to the parent's width and height left unspecified, so measuredHeight is the
    // full natural height the animation grows toward.
    view.measure(
      View.MeasureSpec.makeMeasureSpec(
        (view.parent as View).width, View.MeasureSpec.EXACTLY
      ), View.MeasureSpec.makeMeasureSpec(
        0, View.MeasureSpec.UNSPECIFIED
      )
    )
    val activity = activity
    if (activity == null) return
    // Without a host activity no animation starts; otherwise the animator counts 0 to 100 over 500
    // ms and ViewAnimationUpdater is given the measured target height.
    val animator: ValueAnimator = ValueAnimator.ofInt(0, 100)
    animator.duration = 500
    animator.addUpdateListener(ViewAnimationUpdater(activity, this, view, view.measuredHeight, animator))

    animator.start()
  }

  fun onRatingChanged(context: Context, v: Float) {
    expandView(binding!!.llFeedbackContainer)
    val r = v.toInt()
    // Only ratings that truncate to 1, 2 or 3 need feedback: 3.9 becomes 3 and needs it, while 4.0
    // does not, and neither does 0.5, which becomes 0.
    val ratingNeedsFeedback = 1 <= r && r < 4
    if (ratingNeedsFeedback) setFeedbackVisible(false)
    feedbackBinding!!.textFeedbackEdit.setRequired(ratingNeedsFeedback)
    feedbackBinding!!.textFeedbackEdit.setHint(
        context.resources.getString(2131953078))
    feedbackBinding!!.textFeedbackEdit.refreshLayout()
    viewModel.updateRating(r)
  }

  @Suppress("DEPRECATION")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (viewModel.surveyContainer.hasNewFormatSurvey()) {
      // flowWithLifecycle collects only while the fragment is resumed, and collectLatest abandons
      // handling of an older index once a newer one arrives.
      lifecycleScope.launchWhenCreated {
        viewModel.questionIndex.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED
        ).collectLatest { i ->
          if (i == -1) {
            dialog?.dismiss()
            return@collectLatest
          }
          val question = viewModel.surveyContainer.questions[i]
          when (question.optionType) {
            "LIKERT" -> {
              val rating = question.score
              binding!!.rbRating.apply {
                // The question's stored score is restored into the bar, so an answered question
                // shows its earlier rating.
                this.rating = rating.toFloat()
                visible()
                setOnRatingBarChangeListener(
                  RatingChangeListener(
                    this@SellerFenviVoBottomSheetDialogFragment, 1
                  )
                )
              }!!
              applyRatingState(question, false)
            }

            "LIKERT-FEEDBACK" -> {
              // The handoff applies only to the two landing block codes, and only when
              // isMobileSfsEnabled returns true.
              val isFirstVisibilityMode = arrayOf(
                "MOBILE_MORE_LANDING", "MOBILE_MORE_LANDING_V2"
              ).contains(question.blockCode) && sfsMobileConfigRepository.isMobileSfsEnabled()

              if (isFirstVisibilityMode) {
                activity?.let { hostActivity ->
                  if (hostActivity.isFinishing) return@let
                  // This survey advances or closes before the other sheet opens.
                  if (viewModel.isLastQuestion()) {
                    this@SellerFenviVoBottomSheetDialogFragment.dismiss()
                  } else {
                    viewModel.goToNextQuestion()
                  }

                  SfsMobileBottomSheetDialogFragment().apply {
                    arguments = bundleOf(
                      Pair("eventCode", question.blockCode),
                      Pair("question", question.questionText),
                      Pair("urlPathName",
                        this@SellerFenviVoBottomSheetDialogFragment.arguments
                          ?.getString("urlPathName") ?: ""),
                      Pair("screenName",
                        this@SellerFenviVoBottomSheetDialogFragment.screenName ?: ""),
                      Pair("surveyContainer", SellerFenviVoContainerUiModel()),
                    )
                    show(this@SellerFenviVoBottomSheetDialogFragment.parentFragmentManager,
                      "SellerFenviVoBottomSheet")
                    // The listener is registered on the host activity's manager with the activity
                    // as owner, so a submit from the other sheet dismisses this one.
                    hostActivity.supportFragmentManager.setFragmentResultListener(
                      "submitSfsMobileRequest", hostActivity
                    ) { _, _ ->
                      this@SellerFenviVoBottomSheetDialogFragment.dismiss()
                    }
                  }
                }
              } else {
                val rating = question.score
                binding!!.rbRating.apply {
                  this.rating = rating.toFloat()
                  visible()
                  setOnRatingBarChangeListener(RatingChangeListener {
                    this@SellerFenviVoBottomSheetDialogFragment.context?.let { c ->
                      onRatingChanged(c, it)
                    }
                  })
                }!!
                // A positive score means an earlier answer: score 4 applies the rated state and
                // opens the feedback area at once, while 0 waits for a tap.
                applyRatingState(question, question.score > 0)

                if (question.score > 0) {
                  expandView(binding!!.llFeedbackContainer)
                }
              }
            }

            "RADIO", "CHECKBOX" -> {
              showFeedbackContainer(this@SellerFenviVoBottomSheetDialogFragment)
              feedbackBinding!!.textFeedbackEdit.gone()
              feedbackBinding!!.rcvStory.visible()
              // The adapter gets a copy of the options, and its callback re-runs
              // refreshSubmitButton.
              optionsAdapter = FeedbackOptionAdapter(ArrayList(question.optionsList),
                question.optionType) {
                  refreshSubmitButton()
                }

              feedbackBinding!!.rcvStory.apply {
                layoutManager = LinearLayoutManager(feedbackBinding!!.root.context)
                isNestedScrollingEnabled = true
                visible()
                adapter = optionsAdapter
              }

              ((dialog as? BottomSheetDialog))?.let {
                // The sheet is forced fully expanded so the option list is shown in full.
                it.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
              }
            }

            else -> {
              // Any other option type is treated as free text, with the feedback field required.
              applyRatingState(question, true)
              showFeedbackContainer(this@SellerFenviVoBottomSheetDialogFragment)
              context?.let {
                feedbackBinding!!.textFeedbackEdit.apply {
                  setRequired(true)
                  setHint(it.resources.getString(2131953078))
                }
              }
            }
          }
          // Runs after every branch, including the handoff, so the question text and submit state
          // follow the current index.
          setQuestionText(question.questionText)
          refreshSubmitButton()
        }
      }
    } else {
      // Old-format surveys skip the question flow and only react to rating changes.
      binding!!.rbRating.setOnRatingBarChangeListener { _, v, _ ->
        context?.let { onRatingChanged(it, v) }
      }
    }
  }

  companion object {

    /**
     * Unlike expandView, this swaps visibility at once, with no measuring or animation.
     */
    private fun showFeedbackContainer(fragment: SellerFenviVoBottomSheetDialogFragment) =
      with(fragment) {
        // hide the rating bar and show the feedback container
        binding!!.rbRating.gone()
        binding!!.llFeedbackContainer.visible()
      }
  }
}
