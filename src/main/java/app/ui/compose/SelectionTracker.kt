/*
 * Keeps a snapshot state list of selected FilterListener items that composables can observe.
 * toggle decides whether to add, replace or remove an item. It uses isSelected for the membership
 * test and deselect for removal. Both match items by filterCount when it is non-zero, and by label
 * otherwise.
 */
package app.ui.compose

import androidx.compose.runtime.mutableStateListOf

/**
 * Tracks the selected [FilterListener] items; [multiSelect] allows more than one selection.
 */
class SelectionTracker(val multiSelect: Boolean) {

    val selected = mutableStateListOf<FilterListener>()

    /**
     * A non-zero filterCount matches any selected entry with the same count, ignoring labels. With
     * a zero count, only an entry with an equal label matches, and an empty list gives false.
     */
    fun isSelected(item: FilterListener): Boolean {
        val filterCount = item.filterCount
        val list = selected
        return when {
            filterCount != 0 -> list.any { it.filterCount == filterCount }
            list.isNotEmpty() -> list.any { it.label == item.label }
            else -> false
        }
    }

    /**
     * Removes only the first matching entry. disabled is then cleared on the item passed in, not
     * on the removed entry.
     */
    fun deselect(item: FilterListener) {
        val filterCount = item.filterCount
        val list = selected
        val idx = when {
            filterCount != 0 -> list.indexOfFirst { it.filterCount == item.filterCount }
            list.isNotEmpty() -> list.indexOfFirst { it.label == item.label }
            else -> -1
        }
        if (idx > -1) {
            list.removeAt(idx)
            item.disabled = false
        }
    }

    /**
     * Index 0 has its own rule: it replaces slot 0 of a non-empty list instead of appending. For
     * other indices with multiSelect false, a selected item is removed and an unselected one is
     * appended. With multiSelect true, a selected item is left as it is.
     */
    fun toggle(item: FilterListener, index: Int) {
        val alreadySelected = isSelected(item)
        val allowMulti = multiSelect
        if (index == 0) {
            if (!allowMulti && alreadySelected) {
                deselect(item)
            } else if (selected.isNotEmpty()) {
                selected[0] = item.withSelected(true)
            } else {
                selected.add(item.withSelected(true))
            }
        } else if (alreadySelected && !allowMulti) {
            deselect(item)
        } else if (!alreadySelected) {
            selected.add(item.withSelected(true))
        }
    }
}
