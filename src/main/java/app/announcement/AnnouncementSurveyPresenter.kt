/*
 * Validates and submits an announcement survey. submitSurvey first flags each required question
 * that lacks an answer; if none are flagged, it turns the chosen options of every question into
 * request entries and posts them through the announcement API with retry, and
 * AnnouncementDismissObserver closes the dialog on success. Otherwise it redraws only the adapter
 * rows that now show an error.
 */
package app.announcement

import announcement.survey.view.AnnouncementSurveyDialog
import api.AnnouncementApi
import app.base.BaseContract
import app.util4.observeAndRetry
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionCheckBoxUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionEditTextUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionRadioButtonUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyQuestionUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyUiModel
import com.midarix.blibli.mta.lib.model.request.announcement.AnnouncementAcknowledgeRequest
import com.midarix.blibli.mta.lib.model.request.announcement.AnnouncementOptionRequest

class AnnouncementSurveyPresenter(
    val view4: AnnouncementSurveyDialog,
    val useCase3: AnnouncementApi
) : BaseAnnouncementPresenter(
    view4,
    useCase3
), BaseContract {

    fun submitSurvey(announcementSurveyUiModel: AnnouncementSurveyUiModel) {
        val requiredQuestions = announcementSurveyUiModel.questions.filter { it.required }

        // Mark every required question without an answer
        var allAnswered = true
        for (model in requiredQuestions) {
            // A question counts as answered when any radio or checkbox option is checked, or when
            // its first text option is not blank; unknown option types always pass.
            val answered = when (model.optionType) {
                "RADIO" -> (model.options as MutableList<AnnouncementSurveyOptionRadioButtonUiModel>).any { it.checked }
                "TEXT" -> !(model.options.first() as AnnouncementSurveyOptionEditTextUiModel).value.isBlank()
                "CHECKBOX" -> (model.options as MutableList<AnnouncementSurveyOptionCheckBoxUiModel>).any { it.checked }
                else -> true
            }
            if (!answered) {
                // All unanswered questions are flagged rather than stopping at the first, so every
                // error is shown at once.
                model.showError = true
                allAnswered = false
            }
        }

        val x = view4
        if (allAnswered) {
            val optionRequests = ArrayList<AnnouncementOptionRequest>()

            for (question in announcementSurveyUiModel.questions) {
                // Every question is walked here, required or not: choice questions keep their
                // checked options, text questions keep all options, unknown types keep none; e.g.
                // a CHECKBOX question with A checked and B not yields one request with code A.
                val selectedOptions = question.options.filter { option ->
                    when (question.optionType) {
                        "CHECKBOX" -> (option as AnnouncementSurveyOptionCheckBoxUiModel).checked
                        "RADIO" -> (option as AnnouncementSurveyOptionRadioButtonUiModel).checked
                        "TEXT" -> true
                        else -> false
                    }
                }

                for (option in selectedOptions) {
                    val announcementOptionRequest = AnnouncementOptionRequest(option.code)
                    // Only text answers carry a value; choice answers are identified by option
                    // code alone.
                    if (question.optionType == "TEXT") {
                        announcementOptionRequest.value =
                            (option as AnnouncementSurveyOptionEditTextUiModel).value
                    }
                    optionRequests.add(announcementOptionRequest)
                }
            }

            val announcementAcknowledgeRequest = AnnouncementAcknowledgeRequest(
                announcementSurveyUiModel.code,
                optionRequests
            )

            // defer makes useCase3.submit run at subscription and again on any resubscription, and
            // the disposable is tracked by the presenter.
            this.addDisposable2(
                io.reactivex.Observable.defer { useCase3.submit(announcementAcknowledgeRequest) }.observeAndRetry(retryHandler(x))
                    .subscribeWith(AnnouncementDismissObserver(this, x, 1))
            )
        } else {
            val announcementSurveyQuestionAdapter = x.announcementSurveyQuestionAdapter

            // Only rows whose flag is set are rebound, leaving the rest of the list untouched.
            announcementSurveyQuestionAdapter.items.forEachIndexed { index, item ->
                if ((item as AnnouncementSurveyQuestionUiModel).showError) {
                    announcementSurveyQuestionAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun getLogTag(): String {
        return "com.midarix.blibli.mta.root.module.announcement.presenter.impl.AnnouncementSurveyPresenterImpl"
    }
}
