/*
 * After a 500 ms delay, sets the toolbar from the loaded page's title unless the fragment reports
 * the update as invalid. When the trimmed page title matches the configured web view title,
 * ignoring case, the route's own page title is used, with a loading message as the last fallback.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.webkit.WebView
import kotlinx.coroutines.delay

/**
 * Helper class to update the toolbar title from the title of the loaded page.
 */
class ToolbarTitleCoroutine(
    private val fragment: BaseVeltaZaWebViewFragment,
    private val view: WebView?
) {
    suspend fun run() {
        // Wait briefly before reading the page title
        delay(500)
        val arguments = fragment.webViewRouteArguments
        val isInvalid = fragment.isInvalidToUpdateToolbar(arguments, view)
        if (isInvalid) return

        val veltaZaTitle =
            fragment.sellerMobileSharedConfigSharedPreferences.veltaZaWebViewTitle.trim()
        // A null view yields an empty title, which matches only an empty configured title.
        val webTitle = view?.title.orEmpty().trim()

        if (webTitle.equals(veltaZaTitle, true)) {
            val pageTitle = arguments?.pageTitle
            if (pageTitle != null) {
                fragment.updateToolbarForWebViewPage(pageTitle)
                arguments?.pageTitle = pageTitle
            } else {
                fragment.toolbar?.setTitle(fragment.getString(R.string.webview_auto_default_loading_message))
            }
        } else {
            fragment.updateToolbarForWebViewPage(webTitle)
            // The shown title is written back, so the route arguments keep the latest page title.
            arguments?.pageTitle = webTitle
        }
    }
}
