package app.main

/**
 * Activity hosting the dashboard page; it hears when the page's view is created and destroyed and
 * reloads the page on pull-to-refresh.
 */
interface DashboardActivityCallback {
    fun onDashboardViewCreated()

    fun onDashboardViewDestroyed()

    /** Loads the dashboard page at [url] again. */
    fun retryLoadUrl(url: String)
}
