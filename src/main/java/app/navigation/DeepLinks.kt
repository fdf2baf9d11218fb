package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [uri] with whatever handles it: a screen of this app that declares the link, or else the
 * browser. Started from a non-activity context, the screen opens in a new task.
 */
fun Context.navigateDeepLink(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
