package session

import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity

/** Handles a pushed session update at once (AppConfig.sessionUpdateMode 1). */
object SessionStateHandler {

    /**
     * Restarts the app from the launcher in a new task, as AppNavigator.restartApp does on a stored session
     * change, so that the start reads the session update state just stored.
     */
    fun handle(context: Context) {
        val intent = Intent(context, SplashScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
