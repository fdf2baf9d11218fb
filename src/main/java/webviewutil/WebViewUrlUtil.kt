package webviewutil

import android.net.Uri
import android.webkit.WebView

/** Reads the address a web view screen is on. */
open class WebViewUrlUtil {

    /** The page the web view shows now, or null before anything is loaded. */
    open fun getCurrentUrl(webView: WebView?): String? = webView?.url

    /** The address first requested for the current page, before any redirect. */
    open fun getOriginalUrl(webView: WebView?): String? = webView?.originalUrl

    /**
     * The page's address: the one loaded now, or the one the screen was opened with while nothing
     * is loaded yet; null when neither can be parsed.
     */
    open fun getActualUrl(currentUrl: String?, urlFromArguments: String?): Uri? {
        val url = currentUrl?.takeIf { it.isNotBlank() } ?: urlFromArguments
        return try {
            url?.let { Uri.parse(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** The query parameter [param] of that address, or "" when it is missing. */
    open fun getQueryParameter(currentUrl: String?, urlFromArguments: String?, param: String): String =
        try {
            getActualUrl(currentUrl, urlFromArguments)?.getQueryParameter(param).orEmpty()
        } catch (e: UnsupportedOperationException) {
            // Opaque addresses such as mailto: have no query.
            ""
        }
}
