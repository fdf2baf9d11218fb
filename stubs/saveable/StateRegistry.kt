// Stand-in for Compose runtime's saveable-state registry internals (its provider map is private to the library): what
// app.ui.binding.ScreenBinding (kind 24, a registered provider's entry) reads.
package saveable

/** The registry's value providers, by key. */
class StateRegistry {
    val providers: MutableMap<String, MutableList<() -> Any?>> = mutableMapOf()
}

/** A registered provider; unregistering removes it from its registry. */
interface RegistryEntry {
    fun unregister()
}
