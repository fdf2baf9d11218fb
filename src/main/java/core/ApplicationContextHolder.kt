package core

import android.content.Context

/**
 * The application context, set once by the startup initializer before anything else reads it.
 */
object ApplicationContextHolder {
    lateinit var appContext: Context
}
