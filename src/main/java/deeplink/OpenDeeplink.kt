package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity

/**
 * Opens a link inside the app: the deep link parser screen reads it from its "deepLinkData" extra
 * and routes it to its screen or web page.
 */
fun openDeeplink(context: Context, uri: Uri) {
    context.startActivity(
        Intent(context, DeepLinkParserActivity::class.java).putExtra("deepLinkData", uri.toString())
    )
}
