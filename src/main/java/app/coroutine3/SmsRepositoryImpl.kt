/*
 * Turns an incoming SMS body into a one-time-code event that collectors observe through a state
 * flow. emitOtpEvent reads the pattern from the shared config, takes its first match in the
 * message, and pushes an SmsEvent only when a code is found. A null message, no match or a bad
 * pattern only writes a log line. Callers read the flow through getSmsEventFlow.
 */
package app.coroutine3

import app.config2.SellerMobileSharedConfig
import app.repository.BaseRepository
import com.midarix.blibli.mta.shared.sms.model.SmsEvent
import com.midarix.blibli.mta.shared.sms.model.SmsStatusEnum
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.regex.Pattern

/**
 * Extracts the otp from an SMS message with the pattern from the remote config
 * and emits it as an [SmsEvent].
 */
class SmsRepositoryImpl(
    private val remoteConfig: SellerMobileSharedConfig
) : BaseRepository(), SmsRepository {

    /**
     * A collector sees this placeholder event, with a null status and an empty code, until the
     * first successful match is emitted.
     */
    val smsEventFlow = MutableStateFlow(SmsEvent(null, ""))

    override fun getLogName(): String = "com.midarix.blibli.mta.shared.sms.repository.SmsRepositoryImpl"

    @Suppress("TooGenericExceptionCaught")
    override suspend fun emitOtpEvent(event: SmsStatusEnum, message: String?) {
        logger.run {
            val otp = if (message != null) {
                try {
                    // The pattern is read and compiled on every call, so an invalid pattern throws
                    // here, is caught below and yields no event.
                    val regex = Pattern.compile(remoteConfig.otpSmsPattern)
                    val matcher = regex.matcher(message)
                    if (matcher.find()) {
                        // Group 0 is the whole first match, not a capture group; with the pattern
                        // \d{6} and the message "Your code 123456", the code is "123456".
                        matcher.group(0)
                    } else {
                        null
                    }
                } catch (exception: Exception) {
                    error(exception.message, exception)
                    null
                }
            } else {
                null
            }

            if (otp != null) {
                info("emitting sms event with valid otp")
                smsEventFlow.emit(SmsEvent(event, otp))
            } else {
                // The full message text goes into the log; a null message is printed as "null".
                info("failed to extract otp from message: $message")
            }
        }
    }

    override fun getSmsEventFlow(): StateFlow<SmsEvent> = smsEventFlow
}
