package app.ui.picker

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * State of a picker with previous and next buttons. In single mode it moves one selected index;
 * in range mode it moves a whole range by [step], keeping its width.
 */
class RangePickerState(
    private val singleMode: Boolean,
    initialIndex: Int = 0,
    initialRange: Pair<Int, Int> = Pair(0, 0),
    val step: Int = 1,
) {
    val selectedIndex: MutableIntState = mutableIntStateOf(initialIndex)
    val rangeState: MutableState<Pair<Int, Int>> = mutableStateOf(initialRange)

    /** The current range; reading it in a composable subscribes to [rangeState]. */
    val range: Pair<Int, Int>
        get() = rangeState.value

    fun isSingleMode(): Boolean = singleMode
}
