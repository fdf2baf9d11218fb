/*
 * Builds the contents of a lazy list as a function object that adds items to a LazyListScope, in
 * one of three layouts fixed by the constructor used. Each constructor puts its arguments into the
 * same six untyped fields and records the layout in kind. invoke casts the fields back according
 * to kind. Kind 0 adds a single order-status section, kind 1 adds one row per element of a Success
 * result plus an optional footer, and kind 2 adds one chip per option.
 */
package app.screen.flow

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import chip.ChipColors
import chip.ChipSelection
import result.ResultState
import app.result2.Success
import java.io.Serializable

class LazyListBuilder : (LazyListScope) -> Unit {
    /**
     * Selects the layout: 0, 1 or 2 from the respective constructor; invoke reads the other five
     * fields only through this value.
     */
    val kind: Int
    val model: Any
    val enabled: Boolean
    val renderer: Any
    val callback: Function<*>
    val payload: Serializable

    constructor(
        expanded: Boolean,
        title: String,
        subtitle: String,
        onToggle: (Any?) -> Unit,
        state: MutableState<*>,
    ) {
        kind = 0
        enabled = expanded
        payload = title
        model = subtitle
        callback = onToggle
        renderer = state
    }

    constructor(
        result: ResultState,
        showFooter: Boolean,
        onItemClick: (Any?, Any?) -> Unit,
        onFooterClick: (Any?) -> Unit,
        footerText: String,
    ) {
        kind = 1
        model = result
        enabled = showFooter
        renderer = onItemClick
        callback = onFooterClick
        payload = footerText
    }

    constructor(
        options: ArrayList<Any?>,
        selection: ChipSelection,
        onSelect: (Any?, Any?) -> Unit,
        colors: ChipColors,
        enabled: Boolean,
    ) {
        kind = 2
        payload = options
        model = selection
        callback = onSelect
        renderer = colors
        this.enabled = enabled
    }

    /**
     * Only adds entries to scope; the composables run later, when the list lays them out.
     */
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val onToggle = callback as (Any?) -> Unit
                val state = renderer as MutableState<*>
                val expanded = enabled
                val title = payload as String
                val subtitle = model as String
                scope.item { OrderStatusSections(expanded, title, subtitle, onToggle, state) }
            }
            1 -> {
                val result = model as ResultState
                // Requires result to be a Success whose data is a List; only its size is read
                // here, and each row gets the whole result plus its index, so a three-element list
                // gives rows for indices 0 to 2.
                val size = ((result as Success).data as List<*>).size
                val onItemClick = renderer as (Any?, Any?) -> Unit
                scope.items(size) { index -> ResultListItem(result, index, onItemClick) }
                // The footer goes after all result rows, and only when showFooter was true.
                if (enabled) {
                    val onFooterClick = callback as (Any?) -> Unit
                    val footerText = payload as String
                    scope.item { ComposedItemRenderer(footerText, onFooterClick) }
                }
            }
            else -> {
                val options = payload as ArrayList<Any?>
                val colors = renderer as ChipColors
                val isEnabled = enabled
                val selection = model as ChipSelection
                val onSelect = callback as (Any?, Any?) -> Unit
                // Keys come from toString, so options with equal string forms would collide, and
                // Compose lazy lists reject duplicate keys; each chip also receives the full
                // options list.
                scope.items(options, key = { option -> option.toString() }) { option ->
                    ChipItem(option, selection, onSelect, options, colors, isEnabled)
                }
            }
        }
    }
}
