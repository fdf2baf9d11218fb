package webviewcontract

import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView

/**
 * A web view fragment as its host screen drives it: hands on the back press, reloads its page or
 * loads another one ([overrideCurrentUrl]: the new URL becomes the page's own).
 */
interface WebViewFragmentContract {
    fun getCurrentWebView(): AdvancedWebView?

    /** Returns true when the fragment consumed the back press. */
    fun onBackPressed(): Boolean

    fun reloadNewUrl(newUrl: String, overrideCurrentUrl: Boolean = false)

    fun reloadUrl()
}
