package app.verifyphone

import org.json.JSONObject

class OtpSubmitCallback(private val fragment: PhoneVerificationFragment) :
    (String) -> Unit {

    override fun invoke(code: String) {
        with(fragment) {
            // The code is quoted as a JavaScript string literal before it is handed to the page.
            webView?.evaluateJavascript("window.sellerRegistration.submitOtp(${JSONObject.quote(code)})") {
                logSubmitOtp()
            }
        }
    }
}
