package selection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Selection state of a two-option card. Both options are kept in Compose state, so the card
 * recomposes when either changes; nothing here stops both from being unselected.
 */
class CardBinding(firstSelected: Boolean = false, secondSelected: Boolean = false) {
    private var firstOption by mutableStateOf(firstSelected)
    private var secondOption by mutableStateOf(secondSelected)

    fun isFirstOptionSelected(): Boolean = firstOption

    fun isSecondOptionSelected(): Boolean = secondOption

    fun setFirstOptionSelected(selected: Boolean) {
        firstOption = selected
    }

    fun setSecondOptionSelected(selected: Boolean) {
        secondOption = selected
    }
}
