/*
 * Starts four screens and reads OAuth redirect URLs. Two launchers, for the price-and-stock editor
 * and the multi pickup point picker, send their intent through the caller's
 * ActivityResultLauncher, so the result returns to that caller. The two discussion openers are
 * Context extensions that call startActivity directly. The URL helpers parse the address with Uri
 * and check its query parameters. No state is shared between calls.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.logging.Logger
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity
import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity
import com.midarix.blibli.mta.syvilia.view.SyviLiaSearchActivity

/**
 * The members of ClipboardUtils that the program calls (screen launchers and the Instagram OAuth redirect
 * checks), moved here unchanged; ClipboardUtils.kt (library copies) stays out of the build. Callers import
 * this object under the name ClipboardUtils.
 */
object LaunchHelpers {

    /**
     * Sends three boolean extras under fixed keys. Any exception raised while building or
     * launching the intent is logged and swallowed, so the caller gets neither a result nor a
     * crash.
     */
    fun startAddEditPriceAndStock(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        isFromEditProduct: Boolean,
        multiplePickupPointExtra: Boolean,
        priceAndStockSaved: Boolean
    ) {
        try {
            val intent = Intent(context, AddEditProductPriceAndStockActivity::class.java)
            intent.putExtra("productEdit", isFromEditProduct)
            intent.putExtra("multiplePickupPointExtra", multiplePickupPointExtra)
            intent.putExtra("priceAndStockSaved", priceAndStockSaved)
            launcher.launch(intent)
        } catch (e: Exception) {
            Logger.error(e.message, e)
        }
    }

    fun startMultiPickupPoint(
        context: Context,
        bundle: Bundle?,
        launcher: ActivityResultLauncher<Intent>
    ) {
        try {
            val intent = Intent(context, MultiPickupPointSelectionActivity::class.java)
            // A null bundle is still stored under the key, so the picker must handle a missing
            // bundle.
            intent.putExtra("storeFulfillmentLocationBundle", bundle)
            launcher.launch(intent)
        } catch (e: Exception) {
            Logger.error(e.message, e)
        }
    }

    /**
     * Unlike the launchers, this has no try block, so a failing startActivity throws to the
     * caller.
     */
    fun Context.openDiscussionSearch(screenName: String?) {
        val intent = Intent(this, SyviLiaSearchActivity::class.java)
        intent.putExtra("screenName", screenName)
        startActivity(intent)
    }

    fun Context.openDiscussionDetail(questionCode: String?) {
        val intent = Intent(this, SyviLiaDetailActivity::class.java)
        intent.putExtra("questionCode", questionCode)
        startActivity(intent)
    }

    /**
     * A missing parameter gives "" through orEmpty. Otherwise the part before the first "_#" is
     * kept. For example, the value "AB12_#x" gives "AB12".
     */
    fun extractAuthCode(url: String): String {
        val uri: Uri? = Uri.parse(url)
        return uri?.getQueryParameter("code")?.split("_#")?.firstOrNull().orEmpty()
    }

    /**
     * True when at least one of the three error parameters has a non-empty value. A URL with
     * "?error=" and nothing after it counts as no error.
     */
    fun hasOauthError(url: String): Boolean {
        val uri: Uri? = Uri.parse(url)
        return listOf("error", "error_reason", "error_description").any {
            !uri?.getQueryParameter(it).isNullOrEmpty()
        }
    }

    fun isOauthUrl(url: String): Boolean {
        return url.contains("oauth", ignoreCase = true)
    }
}
