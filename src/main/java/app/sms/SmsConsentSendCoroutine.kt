package app.sms

import app.binding.LayoutBinding
import com.midarix.blibli.mta.shared.sms.model.SmsEvent
import app.coroutine3.SmsRepositoryImpl

/**
 * Sends an empty SMS event.
 *
 */
suspend fun sendEmptySmsEvent(layoutBinding: LayoutBinding) {
    // Emitting an event with a null first field and empty text resets collectors to a blank state;
    // the cast requires an SmsRepositoryImpl.
    val smsRepository = layoutBinding.second
    (smsRepository as SmsRepositoryImpl).smsEventFlow.emit(SmsEvent(null, "")) // Send empty event
}
