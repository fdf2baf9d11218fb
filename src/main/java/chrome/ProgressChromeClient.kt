package chrome

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of the app's web views that plays a page's video full screen: the video's view is
 * moved into [fullScreenLayout] while [normalScreenLayout] (the page) is hidden, and back when the
 * video leaves full screen. [onFullScreenModeChanged] is told each change (true: full screen).
 */
open class ProgressChromeClient(
    private val normalScreenLayout: View?,
    private val fullScreenLayout: ViewGroup?,
    private val webView: WebView?,
    private val onFullScreenModeChanged: (Boolean) -> Any?
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    /** Whether a video is shown full screen. */
    var isFullScreen: Boolean = false
        private set

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second video while one is full screen is turned down, as the platform expects.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        normalScreenLayout?.visibility = View.INVISIBLE
        fullScreenLayout?.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        fullScreenLayout?.visibility = View.VISIBLE
        isFullScreen = true
        onFullScreenModeChanged(true)
    }

    /** A video shown full screen leaves full screen on a back press; returns whether it did. */
    fun onBackPressed(): Boolean {
        if (customView == null) return false
        onHideCustomView()
        return true
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        fullScreenLayout?.removeView(view)
        fullScreenLayout?.visibility = View.INVISIBLE
        normalScreenLayout?.visibility = View.VISIBLE
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
        isFullScreen = false
        onFullScreenModeChanged(false)
    }
}
