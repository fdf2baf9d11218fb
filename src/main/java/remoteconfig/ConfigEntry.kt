package remoteconfig

import app.remoteconfig3.RemoteConfigStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * A remote config entry read through its store: the value under [key] when the store has one
 * (it is then kept in [cache]), else the value last kept there.
 */
class ConfigEntry(
    private val key: String,
    private val cache: KMutableProperty0<String>
) : ReadOnlyProperty<RemoteConfigStore, String> {

    override fun getValue(thisRef: RemoteConfigStore, property: KProperty<*>): String {
        val value = thisRef.getString(key)
        if (value.isEmpty()) return cache.get()
        cache.set(value)
        return value
    }
}
