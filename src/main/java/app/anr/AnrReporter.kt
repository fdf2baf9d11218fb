/*
 * Reports "not responding" errors of the app's own process. For each matching entry from the
 * ActivityManager, it captures the main thread's stack as a JSON array of frame strings. If that
 * stack differs from the last one sent and passes CallTarget.isMainThread, it sends the stack with
 * the error's short message through ChatRoomStateHolder. CrashGuard can switch the reporter off,
 * and it receives any error thrown.
 */
package app.anr

import app.async.SdkInitTask
import android.app.ActivityManager
import android.os.Looper
import guard.CrashGuard
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray
import app.room.dao.ChatRoomStateHolder
import support.CallTarget

object AnrReporter {
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val handler = SdkInitTask(9)
    /**
     * Holds the last stack sent, shared across calls, so the same stack is not sent twice in a
     * row.
     */
    var lastStack = ""
    val uid = android.os.Process.myUid()

    @JvmStatic
    fun reportAnr(manager: ActivityManager) {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) {
            return
        }
        try {
            // getProcessesInErrorState returns null when no process is in error, and the safe call
            // then does nothing.
            manager.getProcessesInErrorState()?.forEach { info ->
                // Only "not responding" errors of this app's own process are reported.
                if (info.condition == 2 && info.uid == uid) {
                    // The main looper's thread is sampled whichever thread calls reportAnr.
                    val thread = Looper.getMainLooper().getThread()
                    val json = JSONArray()
                    thread.getStackTrace().forEach { elem ->
                        json.put(elem.toString())
                    }
                    val stack = json.toString()
                    if (stack != lastStack && CallTarget.isMainThread(thread)) {
                        lastStack = stack
                        val shortMsg = info.shortMsg
                        ChatRoomStateHolder.newRequest(shortMsg, stack).send()
                    }
                }
            }
        } catch (th: Throwable) {
            CrashGuard.handleError(th, AnrReporter::class.java)
        }
    }
}
