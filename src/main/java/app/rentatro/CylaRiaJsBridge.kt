/*
 * Exposes fragment operations to the page's JavaScript: hiding the loading shimmer, reporting
 * whether hybrid mode is enabled, logging when the chat room finishes loading, and opening
 * broadcast message choices. WebView calls @JavascriptInterface methods on a background thread, so
 * the methods that touch the fragment's UI launch in its view lifecycle scope.
 */
package app.rentatro

import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.config2.CylaRiaConfig
import app.router2.Router
import kotlinx.coroutines.launch

class CylaRiaJsBridge(val fragment: CylaRiaWebViewFragment) {

    @JavascriptInterface
    fun dismissNativeShimmerLoading() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.setLoadingVisibility(false)
        }
    }

    @JavascriptInterface
    fun isHybridEnabled(): Boolean {
        // The cast assumes the stored preferences object is a CylaRiaConfig; any other type
        // throws ClassCastException back into the bridge call.
        return (fragment.cylaRiaUtil.config.getPreferences() as CylaRiaConfig).hybridEnabled
    }


    @JavascriptInterface
    fun onFinishLoadChatRoom() {
        fragment.appLogger.info("onFinishLoadChatRoomPreload")
        fragment.performanceTracker?.onFinishLoad()
    }

    @JavascriptInterface
    fun showBroadcastMessageBottomSheet(jsonStr: String?) {

        fragment.viewLifecycleOwner.lifecycleScope.launch {
        // When reviewReminder is enabled, the raw JSON goes unchanged to
        // ChooseBroadcastMessageSheet under the key that sheet reads. Otherwise cylaRiaUrl is
        // opened as a deep link, which is skipped when the fragment has no context.
        if (fragment.featureFlagRepository.isEnabled("reviewReminder", true)) {
            ChooseBroadcastMessageSheet().apply {
                arguments = bundleOf("JSON_ARGUMENT" to jsonStr)
            }.show(fragment.childFragmentManager, "ChooseBroadcastMessageBottomSheetFragment")
       } else {
            fragment.context?.let { context ->
                Router.openDeepLink(
                    context,
                    fragment.cylaRiaUrl
                )

            }
        }

        }


    }

}
