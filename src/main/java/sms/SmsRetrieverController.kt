package sms

/**
 * Listens for the one-time-code SMS while a screen waits for it. Codes that arrive are emitted by
 * [smsRepository] (an SmsRepositoryImpl, whose smsEventFlow the screens collect).
 */
interface SmsRetrieverController {
    val smsRepository: Any

    fun startSmsRetriever()

    fun stopSmsRetriever()
}
