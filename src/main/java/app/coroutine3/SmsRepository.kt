package app.coroutine3

import com.midarix.blibli.mta.shared.sms.model.SmsEvent
import com.midarix.blibli.mta.shared.sms.model.SmsStatusEnum
import kotlinx.coroutines.flow.StateFlow

/** Turns the SMS messages the retriever receives into OTP events that the screens collect. */
interface SmsRepository {

    /** Emits an [SmsEvent] of [event] with the code found in [message], if any. */
    suspend fun emitOtpEvent(event: SmsStatusEnum, message: String?)

    fun getSmsEventFlow(): StateFlow<SmsEvent>
}
