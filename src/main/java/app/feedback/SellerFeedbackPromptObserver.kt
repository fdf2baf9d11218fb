/*
 * Handles the response to the check on whether feedback may be submitted. When it allows feedback,
 * the question text is worked out from the configured questions and the feedback dialog is shown
 * through showSellerFenviVo.
 */
package app.feedback

import baseview.BaseView
import app.device.getNotificationTitle
import app.device.mapMessaging
import app.network.observer.ViewErrorObserver
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.SellerFeedbackPayloadItem
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse

class SellerFeedbackPromptObserver(
    view: BaseView,
    private val controller: SellerFenviVoController,
    private val eventCode: String?,
    private val screenName: String,
    private val source: String?
) : ViewErrorObserver<Any?>(view) {

    override fun onSuccess(response: GdnRestCommonResponse, requestPayload: Map<String, List<String>>) {
        // Only a value of Boolean true shows anything; false or null ends silently.
        if ((response as GdnRestSingleResponse<*>).value == true) {
            val questionList = controller.keyEventStore.getSfsQuestionList()
            // With no configured questions, the notification title for the event code is used.
            // Otherwise the text is mapped from the list in the selected language.
            val questionText = if (questionList.isEmpty()) {
                getNotificationTitle(controller.activityManager.currentActivity(), eventCode)
            } else {
                mapMessaging(controller.activityManager.currentActivity(), questionList as List<SellerFeedbackPayloadItem>, eventCode, controller.languageProvider.getSelectedLanguage())
            }
            // A null question text or event code is passed on as an empty string.
            showSellerFenviVo(controller.sellerFeedbackDialogController, questionText ?: "", eventCode ?: "", screenName, source)
        }
    }
}
