/*
 * JavaScript entry points for the registration page. JavascriptInterface methods run on the
 * WebView's background thread, so each method moves its work into the view lifecycle's coroutine
 * scope, which runs on the main thread.
 */
package app.onboarding

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import app.onboarding.RegisterWebViewFragment
import kotlinx.coroutines.launch

class SignUpBridge(private val fragment: RegisterWebViewFragment) {

    @JavascriptInterface
    fun onSignUpSuccess(registrationToken: String?) {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            SignUpSuccessAction(fragment, registrationToken).run()
        }
    }

    @JavascriptInterface
    @Suppress("UNUSED")
    fun signUpWithSocialMedia(socialMediaProvider: String?) {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            SocialSignUpAction(fragment, socialMediaProvider).run()
        }
    }

    @Suppress("UNUSED")
    @JavascriptInterface
    fun startSMSListener() {
        // Starts the retriever right away on the bridge thread, before any coroutine runs.
        fragment.smsRetrieverController.startSmsRetriever()
        // A plain launch is enough because SmsListenerStarter waits for RESUMED itself.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            SmsListenerStarter(fragment).run()
        }
    }

}
