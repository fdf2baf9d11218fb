package core

import android.content.Context
import app.startup2.AlarmManagerUtil

/**
 * The application context, set once by the startup initializer before anything else reads it; it is kept in
 * [AlarmManagerUtil.applicationContext], which the rest of the code (Int.dp and others) reads it from.
 */
object ApplicationContextHolder {
    var appContext: Context
        get() = AlarmManagerUtil.applicationContext
        set(value) { AlarmManagerUtil.applicationContext = value }

    /** The same context, under the name the session and worker code read it by. */
    val applicationContext: Context
        get() = appContext
}
