package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's handler of uncaught exceptions: records the crash with Crashlytics, then hands it on
 * to [originalHandler] (the platform's), which ends the process as before.
 */
class CrashReportingHandler(
    private val originalHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        originalHandler?.uncaughtException(thread, throwable)
    }
}
