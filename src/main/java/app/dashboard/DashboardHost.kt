package app.dashboard

import android.view.View

/**
 * The activity that hosts the dashboard, as the full reset (DashboardRefreshAction kind 0) reads it:
 * its error screen is hidden and its page loaded again.
 */
interface DashboardHost {
    val errorScreenLayout: View

    fun reloadPage()
}
