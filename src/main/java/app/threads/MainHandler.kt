package app.threads

import android.os.Handler

/**
 * The async handler of the main looper, kept for posting work to the main thread.
 */
internal class MainHandler(val handler: Handler)
