package app.fbb

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.config2.SellerUrls
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity
import webview.WebViewRouteArguments

/** Opens the screens the FBB web pages link to. */
object FbbManager {

    /**
     * Opens the detail page of the item [itemSku] that an FBB page links to (the active-product page of the URL
     * config), through [launcher], so that the FBB page is reloaded when the user comes back.
     */
    fun navigateToDetail(fragment: Fragment, launcher: ActivityResultLauncher<Intent>, itemSku: String) {
        val context = fragment.context ?: return
        val url = String.format(SellerUrls().product_detail_active_url, itemSku)
        launcher.launch(
            Intent(context, WebViewActivity::class.java)
                .putExtra("webViewRouteArguments", WebViewRouteArguments(url = url))
        )
    }
}
