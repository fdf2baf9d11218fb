package phonesetting

import org.json.JSONObject
import app.onboarding.EvaluationCallback

class OtpCallbackFunction(@JvmField val fragment: PhoneNumberSettingFragment, @JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // The argument must be a String, otherwise this throws ClassCastException.
                val otp = arg as String
                val formattedOtp = otp
                val webView = fragment.webView
                // The code is quoted as a JS string literal so it cannot break out of the call
                if (webView != null) webView.evaluateJavascript("window.sellerRegistration.submitOtp(" + JSONObject.quote(formattedOtp) + ")", EvaluationCallback(fragment, 6))
			
                return Unit
}

            else -> {
				// Any other kind treats the argument as an Exception to be logged.
				val it = arg as Exception
				PhoneNumberSettingFragment.logOtpError(fragment, it)
				return Unit
			}
        }
    }
}
