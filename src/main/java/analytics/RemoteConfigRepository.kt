package analytics

import app.remoteconfig3.RemoteConfigStore
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import java.util.Calendar

/**
 * Base of the repositories of one remote config entry: the entry's key ([getKey]), its current
 * value in the remote config store ([getConfigValue]) and the preferences it is saved in.
 */
abstract class RemoteConfigRepository(@JvmField val remoteConfig: RemoteConfigStore) {

    abstract fun getKey(): String

    /** Where the entry is saved; null when the repository keeps no preferences of its own. */
    open fun getPreferences(): BaseSharedPreferences? = null

    open fun getConfigValue(): String = remoteConfig.getString(getKey())

    companion object {

        /**
         * Checks if the provided timestamp is within the last day.
         * @param timestamp The timestamp in millisecond to compare with the current time.
         * @return true if the timestamp is not older than one day before now, false otherwise.
         */
        @JvmStatic
        fun isWithinOneDay(timestamp: Long): Boolean {
            // Get the current time
            val currentCalendar = Calendar.getInstance()

            // Move back by one day
            currentCalendar.add(Calendar.DATE, -1)
            // Going through Calendar keeps the cutoff a calendar day back, which can differ
            // from a fixed 24 hours across daylight-saving changes. Future timestamps also
            // count as within.
            val cutoffTime = currentCalendar.timeInMillis
            return cutoffTime <= timestamp
        }
    }
}
