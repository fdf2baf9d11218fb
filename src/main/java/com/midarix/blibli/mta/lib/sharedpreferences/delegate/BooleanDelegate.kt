package com.midarix.blibli.mta.lib.sharedpreferences.delegate

import androidx.annotation.Keep

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

import kotlin.reflect.KProperty

/**
 * Property delegate that stores a Boolean under a fixed key; reads fall back to default, which is
 * false unless given.
 */
@Keep
class BooleanDelegate(val key: String, val default: Boolean = false) {

    operator fun getValue(thisRef: BaseSharedPreferences, property: KProperty<*>): Boolean {
        return thisRef.getBoolean(key = key, default = default)
    }

    operator fun setValue(thisRef: BaseSharedPreferences, property: KProperty<*>, value: Boolean) {
        thisRef.putBoolean(key, value)
    }
}
