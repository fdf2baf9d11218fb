package app.browser

import android.content.Context
import navigation.Navigator
import routing.openWebView
import webview.WebViewRouteArguments

/** Opens a link in the app's web view as a page of [target] (the web view route's target, e.g. "BlibliPromo"). */
object UrlOpener {

    fun open(context: Context, url: String, target: String) {
        Navigator.openWebView(context, WebViewRouteArguments(target = target, url = url))
    }
}
