package sessions

import android.app.ActivityManager
import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey

object SessionUtils {
    // Gives a list of the running processes that have the same uid as the calling
    // process, marking the one whose name matches the application's process name.
    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val uid = context.applicationInfo.uid
        // Only the entry whose name equals this exact process name is marked; other processes
        // sharing the uid are still listed.
        val callingProcess = context.applicationInfo.processName

        // A missing ActivityManager or a null process list gives an empty list, and null entries
        // are dropped, so callers never see null.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { process -> process.uid == uid }
            .map { process ->
                ProcessDetails(
                    process.pid,
                    process.importance,
                    process.processName == callingProcess,
                    process.processName
                )
            }
    }

    val sessionIdKey = stringPreferencesKey("session_id")
}
