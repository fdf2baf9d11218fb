package app.host

import android.content.Context

/** A screen whose close action finishes the activity it is shown in. */
interface ScreenHost {
    /** The context the screen is shown in; null once it is detached. */
    val context: Context?
}
