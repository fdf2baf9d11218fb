package app.returns

import android.content.Context
import android.net.Uri
import app.router2.Router

/** Opens the in-app screen of the deep link [uri] through the deep link parser. */
fun launchDeepLink(context: Context, uri: Uri) {
    Router.openDeepLink(context, uri, null, false)
}
