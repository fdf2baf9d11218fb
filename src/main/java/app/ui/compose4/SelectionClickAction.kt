/*
 * Click action with two modes, picked by kind. Kind 0 selects or clears a tab in the shared slider
 * state, then reports the tab's text, its index and whether it ended up selected. Any other kind
 * passes the referenced selection and the index to a callback, then selects that sub-status.
 */
package app.ui.compose4

import kotlin.jvm.internal.Ref
import app.state.ReturnsViewState

class SelectionClickAction(
    val index: Int,
    val kind: Int,
    val state: Any?,
    val item: Any?,
    val onSelect: Any?
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val tab = item as ChipInput
                val sliderState = state as SliderState
                val onSelectedTab = onSelect as Function3<String?, Int?, Boolean, Unit>
                val tabName = tab.text
                val currentOffset = sliderState.offsetState
                val currentTab = sliderState.valueState
                // Clearing happens only when the slider state is not enabled and the tapped tab's
                // text equals the current tab's text. Otherwise the tapped tab and its index
                // become current.
                if (!sliderState.enabled &&
                    tabName == currentTab.value.text
                ) {
                    // Tapping the selected tab again clears the selection.
                    currentTab.value = ChipInput()
                    currentOffset.value = null
                } else {
                    currentTab.value = tab
                    currentOffset.value = index
                }


                // The last argument compares the current value with this tab after the update, so
                // it reflects the change just made.
                onSelectedTab.invoke(
                    tabName,
                    index,
                    currentTab.value == tab
                )
            }

            else -> {
                val selectedIndex = item as Ref.ObjectRef<Int?>
                val callback = state as Function2<Int?, Int, Unit>
                val tabIcons = onSelect as ReturnsViewState
                // The callback reads the reference before selectSubStatus runs.
                callback.invoke(selectedIndex.element, index)
                tabIcons.selectSubStatus(index, null)
            }
        }
    }
}
