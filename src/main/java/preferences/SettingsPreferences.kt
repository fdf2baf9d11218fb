package preferences

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The product form's catalog settings: the master catalog id, fetched once from the catalog API
 * (MasterCatalogResolver stores it) and read for the category filters.
 */
class SettingsPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "settingsPreferences"

    var masterCatalogId: String
        get() = getString("masterCatalogId")
        set(value) = putString("masterCatalogId", value)
}
