/*
 * Handles uncaught exceptions. It sends a crash report only when some frame in the throwable's
 * cause chain satisfies CallTarget.matches, then always passes the exception on to the handler
 * that was the default when instance was first read.
 */
package app.crash

import androidx.camera.core.c_2
import app.report.ReportType
import app.room.dao.ChatRoomStateHolder
import app.stack.CallTarget

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    companion object {
        var instance: CrashHandler? = null
            get() {
                if (field == null) {
                    field = CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                }
                return field
            }
            private set
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var cause: Throwable? = e
        var last: Throwable? = null

        // Walks the cause chain and reports once at the first matching frame
        outer@ while (cause != null && cause !== last) {
            for (st in cause!!.stackTrace) {
                if (CallTarget.matches(st)) {
                    c_2.G(e);
                    ChatRoomStateHolder.create(e, ReportType.CrashReport).send();
                    break@outer
                }
            }
            last = cause
            cause = cause!!.cause
        }

        defaultHandler?.uncaughtException(t, e);
    }
}
