package com.midarix.blibli.mta.lib.sharedpreferences.delegate

import androidx.annotation.Keep

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

import kotlin.reflect.KProperty

/**
 * Property delegate that stores a Int under a fixed key; reads fall back to default, which is
 * 0 unless given.
 */
@Keep
class IntDelegate(val key: String, val default: Int = 0) {

    operator fun getValue(thisRef: BaseSharedPreferences, property: KProperty<*>): Int {
        return thisRef.getInt(key = key, default = default)
    }

    operator fun setValue(thisRef: BaseSharedPreferences, property: KProperty<*>, value: Int) {
        thisRef.putInt(key, value)
    }
}
