package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The dashboard info ticker from the remote config "dashboardInfoTicker", kept as the raw JSON
 * string.
 */
class DashboardInfoTickerPrefs : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "dashboardInfoTicker"

    var dashboardInfoTicker: String
        get() = getString("dashboardInfoTicker")
        set(value) = putString("dashboardInfoTicker", value)
}
