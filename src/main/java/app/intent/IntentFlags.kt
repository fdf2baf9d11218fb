package app.intent

import android.content.Intent

/** Starts the target as the only screen of a new task: the screens behind it are closed. */
fun Intent.applyClearTaskFlags(): Intent =
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

/** The flags an entry screen (login, main, store selection) is launched with. */
fun applyLaunchFlags(intent: Intent): Intent = intent.applyClearTaskFlags()
