package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The more menu items and its on-boarding items, each kept as a JSON list, with the features the
 * user has already opened.
 */
class MoreMenuPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "moreMenu"

    var moreMenuItems: String
        get() = getString("moreMenuItems")
        set(value) = putString("moreMenuItems", value)

    var onBoardingItems: String
        get() = getString("onBoardingItems")
        set(value) = putString("onBoardingItems", value)
}
