package routing

import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity
import navigation.Navigator
import webview.WebViewRouteArguments

/** Opens the app's web view screen with [arguments] (the page to load and how to show it). */
fun Navigator.openWebView(context: Context, arguments: WebViewRouteArguments) {
    val intent = Intent(context, WebViewActivity::class.java)
    intent.putExtra("webViewRouteArguments", arguments)
    context.startActivity(intent)
}
