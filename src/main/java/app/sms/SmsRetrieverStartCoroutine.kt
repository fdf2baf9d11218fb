package app.sms

import app.binding.LayoutBinding
import com.midarix.blibli.mta.shared.sms.model.SmsEvent
import app.ui.callback2.ActionDispatcher
import app.account.ui.FailureHandler
import app.account.ui.SuccessCallback
import app.coroutine3.SmsRepositoryImpl
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

/**
 * Initiates the SMS Retriever API to listen for SMS messages.
 *
 */
suspend fun startSmsRetriever(layoutBinding: LayoutBinding) {
    // The cast assumes second is always an SmsRepositoryImpl; any other implementation throws
    // ClassCastException.
    val smsRepository = layoutBinding.second
    (smsRepository as SmsRepositoryImpl).smsEventFlow.emit(SmsEvent(null, "")) // Clear previous events

    // Start the SMS Retriever service
    ((layoutBinding.fourth as Lazy<*>).value as SmsRetrieverClient).startSmsRetriever()
        .addOnSuccessListener(SuccessCallback(ActionDispatcher(layoutBinding, 5), 2))
        .addOnFailureListener(FailureHandler(layoutBinding, 2))
}
