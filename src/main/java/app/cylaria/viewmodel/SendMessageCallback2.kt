/*
 * Observes the masked-text request that forceSendMessage starts. On a successful response it
 * writes the message to the realtime database as a Text holding the returned text and the original
 * message, along with push data for the store. It sets the input state to Sent when the write
 * succeeds, or logs the failure and sets Neutral when it fails.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.base.firebase.model.cylaria.Text
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.shared.notification.push.model.MessageData
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState
import app.util4.emptyIfNull
internal class SendMessageCallback2(
    private val viewModel: CylaRiaRoomViewModel,
    private val message: String
) : ViewModelErrorObserver<Any?>(viewModel) {
    private val customerInfo = viewModel.customerInfoFlow.value

    override fun onSuccess(gdnRestCommonResponse: GdnRestCommonResponse) {
        val gdnRestSingleResponse = gdnRestCommonResponse as GdnRestSingleResponse<*>
        val value = gdnRestSingleResponse.value
        // A false success flag or a null value becomes an ApiErrorException carrying the
        // response's error message and code, and nothing is written.
        if (!gdnRestSingleResponse.isSuccess || value == null) {
            throw ApiErrorException(
                gdnRestSingleResponse.errorMessage,
                gdnRestSingleResponse.errorCode
            )
        }
        // The value is taken to be the masked text as a String; any other type fails this cast.
        val str = value as String
        val storeCode = emptyIfNull(viewModel.storeRepository.getBusinessPartnerCode())
        // The push is addressed to the customer that was current when the send started.
        val push = MessageData(
            senderId = customerInfo.customerId,
            senderName = customerInfo.customerName,
            senderType = "STORE",
            storeCode = storeCode
        )
        val text = Text(str, message)
        viewModel.firebaseRealTimeDatabaseController.sendTextMessage(
            push,
            text,
            { viewModel.updateInputState(CylaRiaInputState.Sent.INSTANCE) },
            { error ->
                viewModel.logger.error("failed to send seller chat message", error)
                viewModel.updateInputState(CylaRiaInputState.Neutral.INSTANCE)
            }
        )
    }
}
