package app.sms

/**
 * A screen's SMS retriever (LoginActivity.smsRetriever): the OTP listener it runs while a sign-in waits for a code
 * ([client]; none while no listener was started).
 */
class SmsRetrieverHolder {
    var client: SmsOtpListener? = null
}

/** Ends the sign-in's wait for an SMS code: the listener stops listening (SignInResponseHandler, on each end of an attempt). */
fun SmsOtpListener.endSignupProcess() {
    if (isListening) stopListening()
}
