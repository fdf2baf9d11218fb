package appconfig

import android.content.Context
import android.content.SharedPreferences

/**
 * The locally kept copy of one feature's server config (the "promo" config of the discount and
 * voucher forms, say): its entries live in the preferences file named after the config key, the
 * file ConfigVersionWorker clears when the server's version of that key goes up. The remote-config
 * listener of a form writes the entries and "<key>ConfigUpdatedTime"; the forms read them.
 */
class AppConfigRepository(val context: Context, val configKey: String) {

    val preferences: SharedPreferences
        get() = context.getSharedPreferences(configKey, Context.MODE_PRIVATE)

    /**
     * A stored number (for example "promoNameMaxCharacter"); text that is no number reads as the
     * forms' own default for a missing value, 100.
     */
    fun parseInt(value: String): Int = value.trim().toIntOrNull() ?: DEFAULT_VALUE

    companion object {
        const val DEFAULT_VALUE = 100
    }
}
