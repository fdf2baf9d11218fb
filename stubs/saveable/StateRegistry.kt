// Stand-in for Compose runtime's saveable-state registry implementation (private to the library; its Entry is the
// served interface): the provider map that app.ui.binding.ScreenBinding (kind 24, a registered provider's entry) edits.
package saveable

/** The registry's value providers, by key. */
class StateRegistry {
    val providers: MutableMap<String, MutableList<() -> Any?>> = mutableMapOf()
}
