/*
 * Turns the seller feedback survey's question and draft-answer replies into the survey sheet's
 * question and option models, choosing English or Indonesian texts. toQuestionUiModels joins each
 * question to its saved draft by questionId and hands every option, in ascending order, to
 * toOptionUiModel together with that draft's options. toDraftAnswerUiModels builds answered
 * questions from the drafts alone and takes the language from the device locale. No state is kept
 * between calls.
 */
package app.about

import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoOptionsUiModel
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoQuestionUiModel
import com.midarix.blibli.mta.lib.model.response.nortalin.NortaLinOptionDraftResponse
import com.midarix.blibli.mta.lib.model.response.nortalin.NortaLinOptionResponse
import com.midarix.blibli.mta.lib.model.response.nortalin.NortaLinQuestionDraftResponse
import com.midarix.blibli.mta.lib.model.response.nortalin.NortaLinQuestionResponse
import java.util.Locale

/** Maps the seller feedback survey replies to the survey sheet's models. */
object AboutUsNavigator {

    /**
     * The questions of one survey block ([code]), numbered from 1 in reply order, with their texts
     * in English or Indonesian. A question with a saved draft answer starts with that answer.
     */
    @JvmStatic
    fun toQuestionUiModels(
        code: String,
        questions: List<NortaLinQuestionResponse>,
        draftAnswers: List<NortaLinQuestionDraftResponse>,
        isEnglish: Boolean
    ): List<SellerFenviVoQuestionUiModel> = questions.mapIndexed { index, question ->
        val draft = draftAnswers.firstOrNull { it.questionId == question.questionId }
        // If a question has no matching draft, it gets empty feedback, score 0 and hasDraft false.
        // A null or empty optionType becomes "EMPTY". The number comes from the reply position, so
        // the third question in the list is numbered 3.
        SellerFenviVoQuestionUiModel(
            questionId = question.questionId.orEmpty(),
            questionText = (if (isEnglish) question.valueEn else question.valueId).orEmpty(),
            questionNumber = index + 1,
            blockCode = code,
            optionType = question.optionType?.takeIf { it.isNotEmpty() } ?: "EMPTY",
            mandatory = question.mandatory,
            feedbackText = draft?.feedbackText.orEmpty(),
            score = draft?.score ?: 0,
            hasDraft = draft != null,
            optionsList = question.optionList
                .sortedBy { it.order ?: 0 }
                .map { option -> toOptionUiModel(option, draft?.optionList.orEmpty(), isEnglish) }
        )
    }

    /** The saved draft answers as answered questions (every option of a draft is kept). */
    @JvmStatic
    fun toDraftAnswerUiModels(draftAnswers: List<NortaLinQuestionDraftResponse>): List<SellerFenviVoQuestionUiModel> {
        // Only an English default locale selects valueEn. Any other locale, such as "in", falls
        // back to the Indonesian values.
        val isEnglish = Locale.getDefault().language == Locale.ENGLISH.language
        // Drafts keep their input order and get no number, block code or question text here.
        // Options with a null order sort as 0, ahead of order 1.
        return draftAnswers.map { draft ->
            SellerFenviVoQuestionUiModel(
                questionId = draft.questionId.orEmpty(),
                feedbackText = draft.feedbackText.orEmpty(),
                score = draft.score,
                hasDraft = true,
                optionsList = draft.optionList
                    .sortedBy { it.order ?: 0 }
                    .map { option ->
                        SellerFenviVoOptionsUiModel(
                            hasFeedbackText = !option.feedbackText.isNullOrEmpty(),
                            feedbackText = option.feedbackText.orEmpty(),
                            optionValue = (if (isEnglish) option.valueEn else option.valueId).orEmpty(),
                            optionsId = option.optionId.orEmpty(),
                            order = option.order ?: 0,
                            checked = option.selected ?: false
                        )
                    }
            )
        }
    }

    /**
     * Fills one option from the first draft option with the same optionId. Because Kotlin's ==
     * matches null to null, an option and a draft option that both lack an id also pair up.
     */
    private fun toOptionUiModel(
        option: NortaLinOptionResponse,
        draftOptions: List<NortaLinOptionDraftResponse>,
        isEnglish: Boolean
    ): SellerFenviVoOptionsUiModel {
        val draft = draftOptions.firstOrNull { it.optionId == option.optionId }
        // hasFeedbackText comes from the question's option, not the draft. Without a draft option,
        // the option starts unchecked with empty feedback.
        return SellerFenviVoOptionsUiModel(
            feedbackTextLabel = (if (isEnglish) option.feedbackTextLabelEn else option.feedbackTextLabelId).orEmpty(),
            hasFeedbackText = option.hasFeedbackText,
            feedbackText = draft?.feedbackText.orEmpty(),
            optionValue = (if (isEnglish) option.valueEn else option.valueId).orEmpty(),
            optionsId = option.optionId.orEmpty(),
            order = option.order ?: 0,
            checked = draft?.selected ?: false
        )
    }
}
