package navigation

import androidx.core.os.bundleOf
import cylaria.GiftTarget
import webview.WebViewRouteArguments

/** The seller care live chat web view for [arguments], read back under "webViewRouteArguments". */
fun newWebViewFragment(arguments: WebViewRouteArguments): GiftTarget =
    GiftTarget().apply {
        this.arguments = bundleOf("webViewRouteArguments" to arguments)
    }
