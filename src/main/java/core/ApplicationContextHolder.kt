package core

import android.content.Context

/**
 * The application context, set once by the startup initializer before anything else reads it.
 */
object ApplicationContextHolder {
    lateinit var appContext: Context

    /** The same context, under the name the session and worker code read it by. */
    val applicationContext: Context
        get() = appContext
}
