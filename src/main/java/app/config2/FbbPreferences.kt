package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The remote config "fbbConfig": the URL pattern of fulfilment-by-marketplace links and the index
 * of the path segment holding the item SKU.
 */
class FbbPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "fbbConfig"

    val fbbUrlPattern: String
        get() = getString("fbbUrlPattern")

    val itemSkuPathIndex: Int
        get() = getInt("itemSkuPathIndex", 0)
}
