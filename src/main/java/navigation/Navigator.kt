package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.returns.ui3.Collections
import com.midarix.blibli.mta.returns.view.detail.ReturnDetailActivity
import com.midarix.blibli.mta.returns.view.search.ReturnSearchActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity

/**
 * Opens the app's screens. Feature modules add their own destinations as extension functions on
 * this object (for example the about-us, change-password and profile screens); it is also handed
 * to presenters and screen states that navigate.
 */
object Navigator {

    /** Opens the detail page of return [returnNo]. */
    @JvmStatic
    fun goToReturnDetail(context: Context, returnNo: String) {
        val intent = Intent(context, ReturnDetailActivity::class.java)
        intent.putExtra("returnNo", returnNo)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goToReturnSearch(context: Context) {
        context.startActivity(Intent(context, ReturnSearchActivity::class.java))
    }

    /** Opens [url] in the app's web view. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        Collections.openUrl(context, url)
    }

    /** Hands [uri] to whichever app handles it, such as the browser. */
    @JvmStatic
    fun openUri(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * The intent that opens the main screen on top of a fresh task with the extras of [bundle], as
     * a notification does.
     */
    @JvmStatic
    fun createHomeScreenIntent(context: Context, bundle: Bundle): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtras(bundle)
        return intent
    }
}
