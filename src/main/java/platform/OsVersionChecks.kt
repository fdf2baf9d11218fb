package platform

import android.os.Build

/** Checks of the Android version the app runs on. */
object OsVersionChecks {

    /** True on Android 8.0 (API 26) and later. */
    @JvmStatic
    fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
