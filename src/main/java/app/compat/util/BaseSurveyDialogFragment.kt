package app.compat.util

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import adapter.AppViewModelFactory
import app.nortalin.SellerFenviVoViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoQuestionUiModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import fenvivo.FeedbackOptionAdapter
import javax.inject.Inject

/**
 * Base of the seller survey sheets (SellerFenviVoBottomSheetDialogFragment, SfsMobileBottomSheetDialogFragment).
 * It reads the arguments the sheets are opened with (eventCode, question, urlPathName, screenName,
 * surveyContainer) into the survey view model and drives the feedback footer: the text is validated as
 * it changes, the submit button is enabled while the answer may be sent, and a click sends it.
 * The sheets name their hooks in one of two forms, each falling back on the next.
 */
abstract class BaseSurveyDialogFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    val viewModel: SellerFenviVoViewModel by viewModels { viewModelFactory }

    /** The sheet's background colour (navigation bar) and drawable; 0 keeps the default. */
    open val layoutId: Int
        get() = 0
    open val themeResId: Int
        get() = 0

    /** The feedback footer, bound by the sheet's content view. */
    var feedbackBinding: FeedbackFooterBinding? = null

    /** The options of a RADIO or CHECKBOX question, while one is shown. */
    var optionsAdapter: FeedbackOptionAdapter? = null

    override fun createContentView(): View? = createSurveyContentView()
    open fun createSurveyContentView(): View? = null

    /** Hands the answer to whoever opened the sheet (a fragment result). */
    open fun submitRating() = submitFeedback()
    open fun submitFeedback() {}

    open fun setQuestionText(question: String) = showQuestion(question)
    open fun showQuestion(question: String) {}

    override fun getScreenName(): String? = arguments?.getString("screenName")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            BundleCompat.getParcelable(args, "surveyContainer", SellerFenviVoContainerUiModel::class.java)?.let {
                viewModel.surveyContainer = it
            }
            viewModel.feedbackModel.eventCode = args.getString("eventCode")
            viewModel.additionalInfo = args.getString("urlPathName")
            args.getString("question")?.let { setQuestionText(it) }
        }
        if (themeResId != 0) view.setBackgroundResource(themeResId)
        if (layoutId != 0) dialog?.window?.navigationBarColor = ContextCompat.getColor(view.context, layoutId)
        feedbackBinding?.let { footer ->
            footer.textFeedbackEdit.addTextChangeListener { validateFeedback(footer.textFeedbackEdit) }
            footer.btnSubmit.setOnClickListener { onSubmitClicked() }
        }
        viewModel.completed.observe(viewLifecycleOwner) { if (it == true) dismiss() }
    }

    /** Checks the feedback text against the question's rules; submit is enabled only when it passes. */
    fun validateFeedback(field: Blue3TextField) {
        feedbackBinding?.btnSubmit?.isEnabled = viewModel.updateUserFeedback(field.getText())
    }

    /** Whether submit can be pressed; a rating that makes feedback required disables it until the text passes. */
    fun setFeedbackVisible(isSubmitEnabled: Boolean) {
        feedbackBinding?.btnSubmit?.isEnabled = isSubmitEnabled
    }

    /** Enables submit when the shown question has an answer: an option, a score, or valid text. */
    fun refreshSubmitButton() {
        val footer = feedbackBinding ?: return
        val question = viewModel.surveyContainer.questions.getOrNull(viewModel.getCurrentQuestionIndex())
        footer.btnSubmit.isEnabled = when (question?.optionType) {
            "RADIO", "CHECKBOX" -> optionsAdapter?.items.orEmpty().any { it.checked }
            "LIKERT" -> question.score > 0
            else -> viewModel.updateUserFeedback(footer.textFeedbackEdit.getText())
        }
    }

    /**
     * Shows the stored answer of [question] when [isAnswered] (its score and text), otherwise an
     * empty feedback field.
     */
    fun applyRatingState(question: SellerFenviVoQuestionUiModel, isAnswered: Boolean) {
        val field = feedbackBinding?.textFeedbackEdit ?: return
        if (isAnswered) {
            viewModel.updateRating(question.score)
            field.setText(question.feedbackText)
        } else {
            field.setText("")
        }
    }

    /** Sends the answer; a survey of several questions moves on to the next (the last one closes the sheet). */
    open fun onSubmitClicked() {
        viewModel.submitFeedback()
        submitRating()
        if (viewModel.surveyContainer.hasNewFormatSurvey()) {
            viewModel.goToNextQuestion()
        } else {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        feedbackBinding = null
        optionsAdapter = null
    }
}
