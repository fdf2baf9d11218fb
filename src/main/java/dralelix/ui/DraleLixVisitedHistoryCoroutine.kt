/*
 * Waits half a second, then handles a visited-history update. A non-null url that differs from the
 * fragment's opening url is handled as a deep link and the page is reloaded. The opening url, a
 * null url or any exception falls back to doUpdateVisitedHistory.
 */
package dralelix.ui

import android.net.Uri
import android.webkit.WebView
import com.midarix.blibli.mta.root.module.dralelix.view.DraleLixWebViewFragment
import kotlinx.coroutines.delay

internal suspend fun draleLixVisitedHistoryCoroutine(
    url: String?,
    fragment: DraleLixWebViewFragment,
    view: WebView,
    doOnSuccess: () -> Unit
) {
    // Cancelling the coroutine during this delay skips every branch.
    delay(500L)
    if (url != null) {
        try {
            // The url the fragment was opened with is not reloaded, so loading it never triggers a
            // reload loop.
            if(url != fragment.getUrlFromArguments()) {
                val uri = Uri.parse(url)
                fragment.handleDeepLinkUri(uri, url)
                fragment.appLogger.t("reload url on doUpdateVisitedHistory")
                fragment.reloadUrl()
            } else {
                fragment.doUpdateVisitedHistory(view, url, doOnSuccess)
            }
        } catch (e: Exception) {
            // A failed parse or deep-link step still reaches the default history update.
            fragment.doUpdateVisitedHistory(view, url, doOnSuccess)
        }
    } else {
        fragment.doUpdateVisitedHistory(view, url, doOnSuccess)
    }
}
