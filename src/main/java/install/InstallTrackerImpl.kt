package install

import app.logging3.Logger2
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * Reports the app's status once per install or update: status 1 is an install and 2 an update (the
 * statuses of the copied install/update tracking task, app/tracking3, whose SDK is not in this
 * build, so the report is kept in [settings] and logged). [sync] runs on each signed-in start.
 */
class InstallTrackerImpl : InstallTracker {

    val logger = Logger2("install.InstallTrackerImpl")

    val settings = Settings()

    private val reporter = Reporter(this)

    fun reporter(): Reporter = reporter

    /** Logs the last reported status for the signed-in start (nothing is reported again here). */
    fun sync() {
        logger.debug("install status ${settings.getAppStatus()} reported: ${settings.isInstallReported()}")
    }

    /** The stored report state ("install" preferences). */
    class Settings : BaseSharedPreferences() {

        override val sharedPreferencesKey: String = "install"

        fun isInstallReported(): Boolean = getBoolean("installReported", false)

        fun getAppStatus(): Int = getInt("appStatus", 0)

        fun setReported(status: Int) {
            putInt("appStatus", status)
            putLong("appStatusTime", System.currentTimeMillis())
            putBoolean("installReported", true)
        }
    }

    class Reporter(private val tracker: InstallTrackerImpl) {

        fun report(status: Int) {
            val name = when (status) {
                1 -> "INSTALL"
                2 -> "UPDATE"
                else -> "null"
            }
            tracker.logger.debug("track app status $name")
            tracker.settings.setReported(status)
        }
    }
}
