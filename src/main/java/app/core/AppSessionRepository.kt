package app.core

import analytics.AppSessionRepositoryContract
import android.content.Context
import androidx.core.content.edit

class AppSessionRepository(context: Context) : AppSessionRepositoryContract {
    val sharedPreferences = context.getSharedPreferences(
        "appSessionRepository",
        Context.MODE_PRIVATE
    )

    /**
     * Each setter writes a single key with an asynchronous apply through the edit extension.
     */
    fun setRefreshDashboardWebView(value: Boolean) {
        sharedPreferences.edit { putBoolean("refreshDashboardWebView", value) }
    }

    fun setGoToDashboardOnMaintenance(value: Boolean) {
        sharedPreferences.edit { putBoolean("goToDashboardOnMaintenance", value) }
    }

    fun setCategoryUpdatedTime(lastUpdatedAt: Long) {
        sharedPreferences.edit { putLong("categoryUpdatedTime", lastUpdatedAt) }
    }

    /** False once a call was answered by a gateway page instead of the API. */
    fun setServiceAvailable(value: Boolean) {
        sharedPreferences.edit { putBoolean("serviceAvailable", value) }
    }

    /** False once the seller's web session ended (the web view sends the user to the login page). */
    fun setSessionActive(value: Boolean) {
        sharedPreferences.edit { putBoolean("sessionActive", value) }
    }
}
