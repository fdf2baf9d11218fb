package app.entries

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import kotlin.reflect.KProperty

/**
 * Property delegate of the splash config's minimum product price (the role of kind 8 of the merged delegate that the
 * code names AppCallbacks(8)): a Double kept as a string under "minimumProductPrice", as
 * RemoteConfigStore.saveAllConfigs stores it (toString()) and minimumProductPriceValue reads it back (1000.0 when
 * nothing is stored or the text is not a number).
 */
class MinimumPriceEntry(val kind: Int) {

    operator fun getValue(thisRef: BaseSharedPreferences, property: KProperty<*>): Double =
        thisRef.getString("minimumProductPrice", 1000.0.toString()).toDoubleOrNull() ?: 1000.0

    operator fun setValue(thisRef: BaseSharedPreferences, property: KProperty<*>, value: Double) {
        thisRef.putString("minimumProductPrice", value.toString())
    }
}
