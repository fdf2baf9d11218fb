package util

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.SharedPreferences
import android.os.Build
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import preferences.ContextRefHolder

/**
 * The crash dialog's flags ("validToShowCrashDialog": the start-up presenter sets it on each start, the app lifecycle
 * callbacks clear it once they checked the last run).
 */
class CrashPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "crash"

    val preferences: SharedPreferences
        get() = instance
}

/** How the app's last run ended. */
data class CrashInfo(val hasCrashed: Boolean)

/**
 * Tells whether the app's last run ended in a crash, from the system's record of the app's process exits (Android 11
 * and later; on earlier versions no crash is known).
 */
class CrashDetector {

    val crashInfo: CrashInfo
        get() = CrashInfo(lastRunCrashed())

    private fun lastRunCrashed(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
        val context = ContextRefHolder.weakContext.get() ?: return false
        val activityManager = context.getSystemService(ActivityManager::class.java) ?: return false
        val lastExit = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 1).firstOrNull()
        return lastExit?.reason == ApplicationExitInfo.REASON_CRASH ||
            lastExit?.reason == ApplicationExitInfo.REASON_CRASH_NATIVE
    }
}
