package com.midarix.blibli.mta.lib.sharedpreferences.delegate

import androidx.annotation.Keep

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

import kotlin.reflect.KProperty

/**
 * Property delegate that stores a Long under a fixed key; reads fall back to default, which is
 * 0L unless given.
 */
@Keep
class LongDelegate(val key: String, val default: Long = 0L) {

    operator fun getValue(thisRef: BaseSharedPreferences, property: KProperty<*>): Long {
        return thisRef.getLong(key = key, default = default)
    }

    operator fun setValue(thisRef: BaseSharedPreferences, property: KProperty<*>, value: Long) {
        thisRef.putLong(key, value)
    }
}
