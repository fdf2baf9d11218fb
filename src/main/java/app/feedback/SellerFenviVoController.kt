/*
 * Entry point for showing the seller survey. showSurvey and showSurveyForKey run only behind the
 * sellerFenviVo flag and for userType 2. They either request the block survey, answered by
 * NortaLinListObserver, or check a single event code, answered by SellerFeedbackPromptObserver.
 * Each subscription is added to activityDisposable. showSurveyDialog and showSurveyDialogV2 skip
 * the network and parse a JSON payload instead. Every path ends in SellerFeedbackDialogController,
 * and the public stores are read by the observers.
 */
package app.feedback

import analytics.SessionPreferences
import api.SellerFeedbackApi
import app.util4.orElse
import app.about.AboutUsNavigator
import baseview.BaseView
import app.collection.CollectionUtils
import app.core.LanguageRepository
import app.core.RepoClassNameSupplier
import featureflag.FeatureFlagRepository
import kotlin.Lazy as LazyValue
import kotlin.lazy as lazyValue
import app.listeners.ThrottledClickListener
import app.logging3.Logger2
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig.UrlConfigProvider
import app.util4.observeAndRetry
import app.seller.dialog.ActivityHolder
import app.sdk.SdkRegistry
import app.task.Task2
import com.midarix.blibli.mta.base.activitymanager.ActivityDisposable
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.SellerFeedbackV2KeyEvent
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoQuestionUiModel
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel
import com.midarix.blibli.mta.lib.model.request.nortalin.NortaLinRequest
import com.midarix.blibli.mta.root.module.sellerfeedback.controller.model.FeedbackPayload
import com.midarix.blibli.mta.root.module.sellerfeedback.controller.model.FeedbackPayloadV2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class SellerFenviVoController(
    private val sellerFeedbackApi: RemoteConfigStore,
    private val surveyRepository: RepoClassNameSupplier,
    private val activityDisposable: ActivityDisposable,
    val activityManager: ActivityHolder,
    private val remoteConfig: FeatureFlagRepository,
    val keyEventStore: app.remoteconfig2.RemoteConfigStore,
    val languageProvider: LanguageRepository,
    val sellerFeedbackDialogController: SellerFeedbackDialogController,
    private val gson: Gson,
    private val userSession: SessionPreferences,
    private val feedbackStore: UrlConfigProvider
) : Task2(), SellerFeedbackController {

    /**
     * Built only on first use, which happens only when a payload fails to parse or show.
     */
    private val lazyLogger: LazyValue<Logger2> = lazyValue(ThrottledClickListener(3))

    override fun showSurvey(view: BaseView, screenName: String, source: String?, eventCode: String?, blockEventCodes: List<String>, recurringEventCodes: List<String>) {
        if (remoteConfig.isEnabled("sellerFenviVo", true) && userSession.userType == 2) {
            // A non-empty block list takes priority, and eventCode is then ignored. A null source
            // becomes an empty string only on this branch.
            if (blockEventCodes.isNotEmpty()) {
                requestSurvey(view, blockEventCodes, recurringEventCodes, screenName, source ?: "")
            } else {
                val observer = SellerFeedbackPromptObserver(view, this, eventCode, screenName, source)
                // The observer receives the result. The retry action built for the view is
                // attached before subscribing.
                val composedObserver = (surveyRepository.secondary as SellerFeedbackApi).isFeedbackAllowedSubmit(eventCode)
                    .observeAndRetry(createRetryActionFor(view, true))
                    .subscribeWith(observer)
                activityDisposable.addDisposable(composedObserver)
            }
        }
    }

    fun showSurveyForKey(view: BaseView, screenName: String, eventKey: String?) {
        if (remoteConfig.isEnabled("sellerFenviVo", true) && userSession.userType == 2) {
            // Takes the first key event whose key equals eventKey. If none matches, a key event
            // with empty code lists is used, and the request is still sent with those empty lists.
            val key = (keyEventStore.getSfsEventKeys() as List<SellerFeedbackV2KeyEvent>).firstOrNull {
                it.key == eventKey
            }
            val keyEvent = orElse(key) {
                SellerFeedbackV2KeyEvent(eventKey.orEmpty(), emptyList(), emptyList())
            } as SellerFeedbackV2KeyEvent
            requestSurvey(
                view, keyEvent.eventCodes, keyEvent.recurringCodes, screenName, ""
            )
        }
    }

    /**
     * Sends both the block and the recurring codes in the request, but the observer gets only the
     * block codes, whose first entry becomes the event code.
     */
    private fun requestSurvey(view: BaseView, blockEventCodes: List<String>, recurringEventCodes: List<String>, screenName: String, source: String?) {
        val observer = NortaLinListObserver(view, this, blockEventCodes, screenName, source)
        val sellerId = SdkRegistry.orEmpty(userSession.userUsername)
        val request = NortaLinRequest(blockEventCodes, recurringEventCodes)
        val composedObserver = (surveyRepository.secondary as SellerFeedbackApi).checkNortaLinEligibility(sellerId, request)
            .observeAndRetry(createRetryActionFor(view, true))
            .subscribeWith(observer)
        activityDisposable.addDisposable(composedObserver)
    }

    override fun showSurveyDialog(screenName: String, rawPayload: String?, source: String?) {
        // A null or empty payload returns without logging.
        if (rawPayload.isNullOrEmpty()) return

        try {
            val typeToken = object : TypeToken<FeedbackPayload?>() {}
            // A JSON payload of "null" parses to null and falls back to an empty question and an
            // empty event code. Malformed JSON throws and is logged below.
            val feedbackPayload = gson.fromJson<FeedbackPayload?>(rawPayload, typeToken.type)
                ?: FeedbackPayload("", "")

            showSellerFenviVo(sellerFeedbackDialogController, feedbackPayload.question, feedbackPayload.eventCode, screenName, source)
        } catch (e: Exception) {
            lazyLogger.value.error("Failed showSellerFenviVoDialog", e)
        }
    }

    override fun showSurveyDialogV2(screenName: String, rawPayload: String?, source: String?) {
        if (rawPayload.isNullOrEmpty()) return

        try {
            val typeToken = object : TypeToken<FeedbackPayloadV2?>() {}
            val feedbackPayload = gson.fromJson<FeedbackPayloadV2?>(rawPayload, typeToken.type)
                ?: FeedbackPayloadV2()

            // No question blocks means no sheet.
            if (feedbackPayload.questions.isEmpty()) {
                return
            }

            val questions = mutableListOf<SellerFenviVoQuestionUiModel>()
            val draftAnswers = mutableListOf<SellerFenviVoQuestionUiModel>()
            val listOfCodes = mutableListOf<String>()

            for (data in feedbackPayload.questions) {
                listOfCodes.add(data.code)

                val questionList = data.questions
                // Only the language part is compared, as in NortaLinListObserver.
                val isEnglish = Locale.getDefault().language == Locale.ENGLISH.language
                val draftAnswersList = data.draftAnswers

                questions.addAll(AboutUsNavigator.toQuestionUiModels(data.code, questionList, draftAnswersList, isEnglish))
                draftAnswers.addAll(AboutUsNavigator.toDraftAnswerUiModels(data.draftAnswers))
            }

            // Blocks can be present and still map to no questions, so this is checked a second
            // time.
            if (questions.isEmpty()) {
                return
            }

            val containerUiModel = SellerFenviVoContainerUiModel(
                blockCodeQuestions = listOfCodes,
                questions = questions,
                draftAnswers = draftAnswers
            )

            // The first question's text is passed on, so the dialog controller's lookup runs only
            // when that text is empty. The event code is the first block code.
            sellerFeedbackDialogController.showSurveyBottomSheet(
                CollectionUtils.first(questions).questionText,
                SdkRegistry.orEmpty(CollectionUtils.firstOrNull(listOfCodes)),
                screenName,
                source,
                containerUiModel
            )
        } catch (e: Exception) {
            // The catch also covers the mapping and the sheet display, not only the parsing.
            lazyLogger.value.error("Failed showSellerFenviVoDialogV2", e)
        }
    }
}
