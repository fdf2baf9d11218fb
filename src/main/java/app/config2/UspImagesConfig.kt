package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The unique-selling-point image paths for each language, kept as one JSON string.
 */
class UspImagesConfig : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "uspImagesConfig"

    var uspImagePath: String
        get() = getString("uspImagePath")
        set(value) = putString("uspImagePath", value)
}
