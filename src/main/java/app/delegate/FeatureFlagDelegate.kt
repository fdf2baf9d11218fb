package app.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps a feature flag's value in memory: it starts at [initialValue] and each write replaces it.
 * [kind] is the variant number the flags are built with; every flag here uses 1, and the value is
 * kept the same way for all.
 */
class FeatureFlagDelegate<T>(initialValue: T, val kind: Int) : ReadWriteProperty<Any?, T> {
    private var value: T = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
