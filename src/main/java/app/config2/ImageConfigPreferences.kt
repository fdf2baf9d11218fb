package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The remote config "imageConfig" (ImageConfigStore saves each of its entries under its own name),
 * among them the Accept header that image requests send.
 */
class ImageConfigPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "imageConfig"

    val acceptHeader: String
        get() = getString("acceptHeader")
}
