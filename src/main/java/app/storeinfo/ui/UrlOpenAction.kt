/*
 * Three no-argument actions, each routing one string through LevelRouter: as a link, as an
 * internal deep link, or as the url of a web view titled with the terms-and-conditions string.
 */
package app.storeinfo.ui

import android.content.Context
import app.router.LevelRouter
import webview.WebViewRouteArguments

class LinkOpenAction(private val context: Context, private val text: String?) : () -> Unit {
    override fun invoke() {
        LevelRouter.openLink(context, text)
    }
}

class UrlOpenAction(private val context: Context, private val text: String) : () -> Unit {
    override fun invoke() {
        // A text of exactly "-" opens nothing.
        if (text != "-") {
            LevelRouter.openInternalDeepLink(context, text)
        }
    }
}

class TileTermsConditionSpanAction(private val context: Context, private val text: String?) : () -> Unit {
    override fun invoke() {
        // A null text gives an empty url.
        LevelRouter.openWebView(
            context, WebViewRouteArguments(
                pageTitle = context.getString(R.string.tile_terms_condition),
                target = "general",
                url = text ?: ""
            )
        )
    }
}
