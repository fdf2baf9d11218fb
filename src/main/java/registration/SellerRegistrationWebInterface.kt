package registration

import android.webkit.JavascriptInterface

/**
 * The JavaScript interface that registration pages reach as "SellerAndroidRegistrationWebInterface":
 * the page's startSMSListener() asks the screen to start listening for the OTP SMS.
 */
class SellerRegistrationWebInterface(private val listener: RegistrationWebInterfaceListener) {

    @JavascriptInterface
    fun startSMSListener() {
        listener.startRegistration()
    }
}
