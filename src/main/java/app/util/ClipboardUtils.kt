package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.menu.NavigationMenu
import app.router.LevelRouter

/**
 * The router's start helper that LevelRouter.initialize hands on to: takes the screen that asked
 * back to the level-zero root (the main screen), as LevelRouter does for NavigationMenu.MAIN.
 * The callers close their own screen after it.
 */
object ClipboardUtils {

    /** Opens the main screen from the activity behind [context]; without one, routes to MAIN. */
    @JvmStatic
    fun initialize(context: Context) {
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext
        }
        val activity = current as? Activity
        if (activity != null) {
            LevelRouter.openMain(activity)
        } else {
            LevelRouter.navigate(NavigationMenu.MAIN)
        }
    }
}
