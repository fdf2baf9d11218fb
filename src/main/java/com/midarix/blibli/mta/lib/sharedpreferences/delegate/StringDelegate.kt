/*
 * Property delegate that binds a String property of a BaseSharedPreferences subclass to one fixed
 * key, reading through getString with the given default and writing through putString.
 */
package com.midarix.blibli.mta.lib.sharedpreferences.delegate

import androidx.annotation.Keep

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

import kotlin.reflect.KProperty

@Keep
class StringDelegate(val key: String, val default: String = "") {

    operator fun getValue(thisRef: BaseSharedPreferences, property: KProperty<*>): String {
        return thisRef.getString(key = key, default = default)
    }

    operator fun setValue(thisRef: BaseSharedPreferences, property: KProperty<*>, value: String) {
        thisRef.putString(key, value)
    }
}
