/*
 * Handles the survey eligibility response. For each returned block, it collects the block code,
 * the question UI models and the draft-answer UI models into one container. It then hands the
 * container to the dialog controller held by SellerFenviVoController. A null or empty content list
 * shows nothing. The base observer's onSuccess always runs first.
 */
package app.feedback

import app.about.AboutUsNavigator
import baseview.BaseView
import app.collection.CollectionUtils
import app.network.observer.ViewErrorObserver
import app.sdk.SdkRegistry
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoQuestionUiModel
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.nortalin.NortaLinResponse
import java.util.Locale

class NortaLinListObserver(
    view: BaseView,
    private val controller: SellerFenviVoController,
    private val eventCodes: List<String>,
    private val screenName: String,
    private val source: String?
) : ViewErrorObserver<Any?>(view) {

    override fun onSuccess(response: GdnRestCommonResponse, requestPayload: Map<String, List<String>>) {
        // The response is taken to be a list of NortaLinResponse, and the cast is not checked.
        val listResponse = response as GdnRestListResponse<NortaLinResponse>
        super.onSuccess(listResponse, requestPayload)

        val items = listResponse.content
        if (!items.isNullOrEmpty()) {
            val allQuestions = mutableListOf<SellerFenviVoQuestionUiModel>()
            val allDraftAnswers = mutableListOf<SellerFenviVoQuestionUiModel>()
            val allCodes = mutableListOf<String>()

            for (item in items) {
                allCodes.add(item.code)

                val questions = item.questions
                // Only the language part is compared, so any English locale (for example en_US or
                // en_GB) yields true. The locale is read again for every item.
                val isEnglish = Locale.getDefault().language == Locale.ENGLISH.language
                val draftAnswers = item.draftAnswers

                // The draft answers go into the question mapping, and they are also mapped on
                // their own into a separate list.
                allQuestions.addAll(AboutUsNavigator.toQuestionUiModels(item.code, questions, draftAnswers, isEnglish))
                allDraftAnswers.addAll(AboutUsNavigator.toDraftAnswerUiModels(item.draftAnswers))
            }

            val surveyItem = SellerFenviVoContainerUiModel(
                blockCodeQuestions = allCodes,
                questions = allQuestions,
                draftAnswers = allDraftAnswers
            )

            // The question is passed empty. On the mobile path, showSurveyBottomSheet therefore
            // looks up the text from the configured question list. The event code is the first of
            // eventCodes.
            controller.sellerFeedbackDialogController.showSurveyBottomSheet(
                "",
                SdkRegistry.orEmpty(CollectionUtils.firstOrNull(eventCodes)),
                screenName,
                source,
                surveyItem
            )
        }
    }
}
