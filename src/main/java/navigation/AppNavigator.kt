package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.returns.ui3.Collections
import app.router.LevelRouter
import app.router2.Router
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity

/**
 * Opens the app's top-level destinations: the home (main) screen, a web page, a deep link handled
 * by the main screen, and a fresh start of the app.
 */
object AppNavigator {

    @JvmStatic
    fun openHome(context: Context) {
        LevelRouter.openMain(context)
    }

    /** Opens [url] in the app's web view, opened from the screen called [screenName]. */
    @JvmStatic
    fun openWebView(context: Context, url: String, screenName: String) {
        Collections.openUrl(context, url)
    }

    /** Opens the main screen with [uri] as its data, for a link the app opens itself. */
    @JvmStatic
    fun openMainActivityWithUri(context: Context, uri: Uri) {
        val intent = Intent(context, MainActivity::class.java)
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Opens the login screen in a new task, for a page whose session ended; the web view passes
     * [mode], [screenName] (the page it was on) and [flags] with its other values, which the login
     * screen does not read.
     */
    @JvmStatic
    fun openLoginPage(
        context: Context,
        mode: Int,
        first: Any?,
        second: Any?,
        showDialog: Boolean,
        screenName: String?,
        origin: String?,
        third: Any?,
        fourth: Any?,
        flags: Int
    ) {
        Router.goToLogin(context)
    }

    /** Starts the app again from its launch screen in a new task. */
    @JvmStatic
    fun restartApp(activity: Activity) {
        val intent = Intent(activity, SplashScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
