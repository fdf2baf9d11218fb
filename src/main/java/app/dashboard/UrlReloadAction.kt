package app.dashboard

import androidx.lifecycle.withStarted

class UrlReloadAction(
    private val host: DashboardWebViewFragment,
    private val url: String,
) {
    // Waits until the fragment is at least started, then reloads the current page or opens the new URL.
    suspend fun invoke() {
        host.lifecycle.withStarted {
            // When the target already matches the current page, a plain reload is used instead of
            // loading the URL again; a missing web view skips both.
            if (host.isCurrentUrl(url)) {
                host.webView?.reloadUrl()
            } else {
                host.webView?.reloadNewUrl(url, false)
            }
        }
    }
}
