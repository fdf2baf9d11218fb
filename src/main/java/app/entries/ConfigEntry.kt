package app.entries

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import kotlin.reflect.KProperty

/**
 * Property delegate for a list of strings kept as JSON under [key] (the splash config's download patterns, which
 * RemoteConfigStore.saveAllConfigs stores with the preferences' Gson); nothing stored, or a stored null, reads as
 * [default].
 */
class ConfigEntry(val key: String, val default: Array<String>) {

    operator fun getValue(thisRef: BaseSharedPreferences, property: KProperty<*>): Array<String> {
        val json = thisRef.getString(key, "")
        if (json.isBlank()) return default
        return thisRef.gson.fromJson(json, Array<String>::class.java) ?: default
    }

    operator fun setValue(thisRef: BaseSharedPreferences, property: KProperty<*>, value: Array<String>) {
        thisRef.putString(key, thisRef.gson.toJson(value))
    }
}
