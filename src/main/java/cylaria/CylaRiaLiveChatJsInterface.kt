/*
 * Connects the chat web page's JavaScript to the GiftTarget fragment that hosts it. The script
 * that GiftTarget injects after each page load calls these methods under the name
 * "CylaRiaLiveChatJsInterface". initialChat marks a live chat as active and, if the view model's
 * feature toggle is on, launches OpenChatSessionLambda on Dispatchers.IO. The notification methods
 * pass a fixed state string to the parent host, and finish queues RecreateWebViewLambda on the
 * view lifecycle.
 */
package cylaria

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import checkout.OpenChatSessionCallbackLambda
import checkout.OpenChatSessionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import util.launchCatching

class CylaRiaLiveChatJsInterface(
    private val webViewFragment: GiftTarget
) {

    @JavascriptInterface
    fun initialChat() {
        GiftTarget.appLoggerOf(webViewFragment).info("evaluated seller live care - open chat")
        webViewFragment.appRepository.setHasActiveCylaRiaLiveChatSession(true)
        if (webViewFragment.viewModel.featureToggle.isEnabled()) {
            webViewFragment.viewModel.viewModelScope.launchCatching(
                Dispatchers.IO,
                OpenChatSessionLambda(webViewFragment.viewModel),
                null,
                OpenChatSessionCallbackLambda(webViewFragment.viewModel)
            )
        }
    }

    @JavascriptInterface
    fun showChatEndedNotification() {
        // When parentListener is null (before onAttach or after onDestroyView), the notification
        // is dropped.
        webViewFragment.parentListener?.showChatNotification("SELLER_CARE_CHAT_ENDED")
    }

    @JavascriptInterface
    fun showChatMessageNotification() {
        webViewFragment.parentListener?.showChatNotification("SELLER_CARE_CHAT_MESSAGE")
    }

    @JavascriptInterface
    fun finish() {
        // launchWhenCreated holds the lambda until the view lifecycle is at least CREATED.
        webViewFragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            RecreateWebViewLambda(webViewFragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
