package storeinfo

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The store-info remote config as saved on the device, in the "storeInfo" preferences file (the
 * config's key, as the other config preferences are named): the raw JSON and the values taken
 * from it, which StoreInfoConfigRepository writes and reads through [instance].
 */
class StoreInfoPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "storeInfo"
}
