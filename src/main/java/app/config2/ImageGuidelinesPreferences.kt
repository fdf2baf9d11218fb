package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The product image guideline items from the remote config "productImageGuidelinesConfig", kept
 * as the raw JSON string.
 */
class ImageGuidelinesPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "productImageGuidelinesConfig"

    var imageGuideLineItems: String
        get() = getString("imageGuideLineItems")
        set(value) = putString("imageGuideLineItems", value)
}
