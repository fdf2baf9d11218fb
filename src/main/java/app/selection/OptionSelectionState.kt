package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The option picked from a list, as Compose state: the option itself and its index. No pick is a
 * null option with index -1; both are always set together.
 */
class OptionSelectionState(initialOption: Any? = null, initialIndex: Int = -1) {

    val selectedOption: MutableState<Any?> = mutableStateOf(initialOption)

    val selectedIndex: MutableState<Int> = mutableStateOf(initialIndex)
}
