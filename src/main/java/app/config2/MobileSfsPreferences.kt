package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The remote config "mobileSfs": whether ship-from-store is active ("mobileSfsActive") and whether
 * its menu entry, which lists orders with the ship-from-store filter, is shown
 * ("mobileSfsWithFilter"). Both are false until the config is fetched.
 */
class MobileSfsPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "mobileSfs"

    val mobileSfsEnabled: Boolean
        get() = getBoolean("mobileSfsActive", false)

    val mobileSfsMenuEnabled: Boolean
        get() = getBoolean("mobileSfsWithFilter", false)
}
