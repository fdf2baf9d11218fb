/*
 * Drives a step-by-step seller feedback survey. questionIndex tracks the current question, and -1
 * means the survey has finished. updateRating and updateUserFeedback write answers into both
 * feedbackModel and, for new-format surveys, the current question, while toggling isSubmitEnabled.
 * goToNextQuestion advances the index or marks completion. submitFeedback builds a request from
 * feedbackModel and sends it through the repository's secondary API, with the subscription
 * registered via addDisposable.
 */
package app.nortalin

import androidx.lifecycle.MutableLiveData
import app.util4.orZero
import app.util4.withLoading
import app.core.RepoClassNameSupplier
import api.SellerFeedbackApi
import app.core.LanguageRepository
import app.remoteconfig.ConfigSection
import analytics.SessionPreferences
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoModel
import com.midarix.blibli.mta.lib.model.request.partners.SellerFeedbackRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.util.Locale

class SellerFenviVoViewModel(
  val repository: RepoClassNameSupplier,
  val languageProvider: LanguageRepository,
  val preferences: ConfigSection,
  val session: SessionPreferences
) : BaseViewModel() {

  val feedbackModel: SellerFenviVoModel = SellerFenviVoModel()
  val completed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val isSubmitEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  var surveyContainer: SellerFenviVoContainerUiModel = SellerFenviVoContainerUiModel()
  /**
   * Starts at 0 and is set to -1 once the last question has been passed.
   */
  val questionIndex = MutableStateFlow<Int>(0)

  fun getCurrentQuestionIndex(): Int {
    return questionIndex.value
  }

  fun goToNextQuestion() {
    logger.logInfo("goToNextQuestion")
    // The emit runs inside viewModelScope, so the index changes asynchronously and not before this
    // method returns.
    viewModelScope.launch {
      if (!isLastQuestion()) {
        questionIndex.emit(questionIndex.value + 1)
      } else {
        questionIndex.emit(-1)
        completed.value = true
      }
    }
  }

  /**
   * An empty question list always counts as the last question. With 3 questions, index 2 gives 2 +
   * 1 = 3, so it is the last.
   */
  fun isLastQuestion(): Boolean {
    return surveyContainer.questions.isEmpty() || (surveyContainer.questions.size == getCurrentQuestionIndex() + 1)
  }

  /**
   * Method that call service for submit seller feedback with SellerFenviVoModel.
   */
  fun submitFeedback() {
    // A null userFeedback becomes an empty string before trimming, and a null additionalInfo is
    // sent as an empty string. The platform value is always lowercase "android".
    val request: SellerFeedbackRequest = SellerFeedbackRequest(
      feedbackModel.rating.orZero(),
      ((if (feedbackModel.userFeedback == null) "" else feedbackModel.userFeedback)!!.trim()),
      languageProvider.getSelectedLanguage(),
      additionalInfo ?: "",
      "ANDROID".lowercase(Locale.ROOT),
      feedbackModel.eventCode
    )

    addDisposable(
      (repository.secondary as SellerFeedbackApi).submitSellerFeedback(request)
        .withLoading(this, ErrorDisplayMode.DIALOG)
        .subscribeWith(SurveyStepErrorHandler(this))
    )
  }

  /**
   * For new-format surveys the current index must be a valid question position. An index of -1
   * would fail on the list access.
   */
  fun updateRating(rating: Int) {
    if (surveyContainer.hasNewFormatSurvey()) {
      surveyContainer.questions[getCurrentQuestionIndex()].score = rating
    }
    feedbackModel.rating = rating
  }

  /**
   * Optional extra text, sent with the request as an empty string when null.
   */
  var additionalInfo: String? = null

  fun updateUserFeedback(userFeedbackString: String): Boolean {
    logger.logDebug("updateUserFeedback with $userFeedbackString")
    // After completion, input is ignored and false is returned, with isSubmitEnabled left
    // unchanged.
    if (getCurrentQuestionIndex() == -1) {
      return false
    }
    // The text is stored even when the length check below rejects it.
    feedbackModel.userFeedback = userFeedbackString
    val selectedOptionType: String =
      if (surveyContainer.questions.isEmpty()) "TEXT" else surveyContainer.questions[getCurrentQuestionIndex()].optionType
    val rating: Int = feedbackModel.rating.orZero()
    // Outside the low ratings, likert questions may be sent without feedback text
    val minLength: Int =
      if (rating !in 0..3 && (selectedOptionType == "LIKERT-FEEDBACK" || selectedOptionType == "LIKERT")) {
        1
      } else {
        0
      }

    // The check rejects text whose trimmed length is at least minLength and below 3. For rating 5
    // on LIKERT, an empty string has length 0, which is below minLength 1, so it passes. For
    // rating 2, "ab" has length 2, which is at least 0 and below 3, so it is rejected.
    if (minLength <= userFeedbackString.trim().length && userFeedbackString.trim()
        .length < 3) {
      isSubmitEnabled.setValue(false)
      return false
    }

    // Only TEXT and LIKERT-FEEDBACK questions store the text on the question itself. Plain LIKERT
    // questions keep only feedbackModel.userFeedback.
    if (surveyContainer.hasNewFormatSurvey() && (selectedOptionType == "TEXT" || selectedOptionType == "LIKERT-FEEDBACK")) {
      surveyContainer.questions[getCurrentQuestionIndex()].feedbackText = userFeedbackString
    }
    isSubmitEnabled.setValue(true)

    return true
  }

  override fun getClassName(): String {
    return "com.midarix.blibli.mta.base.root.module.nortalin.viewmodel.SellerFenviVoViewModel"
  }
}
