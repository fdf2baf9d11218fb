/*
 * Reads or writes two shared MutableState holders, with mode choosing what happens to the received
 * value. The value's expected type depends on the mode, and a mismatch throws ClassCastException.
 */
package app.ui.compose4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import sort.instances.SortKeyComparator

class StateUpdater(
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val mode:Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            // Modes 1 and 4 store the received Boolean; mode 1 then clears secondState to null,
            // while mode 4 sets it to false.
            1 -> {
                firstState.value = (value as Boolean)
                secondState.value = null
            }
            // Modes 2 and 3 ignore the value.
            2 -> {
                firstState.value = true
                secondState.value = null
            }
            3 -> {
                firstState.value = true
                secondState.value = null
            }
            4 -> {
                firstState.value = (value as Boolean)
                secondState.value = false
            }
            0 -> {
                // This mode only reads state: firstState must hold a Number used for both scales,
                // and secondState an Offset used for the translation.
                val rectState = value as GraphicsLayerScope
                rectState.scaleX = (firstState.value as Number).toFloat()
                rectState.scaleY = (firstState.value as Number).toFloat()
                rectState.translationX = (secondState.value as Offset).x
                rectState.translationY = (secondState.value as Offset).y
            }
            else -> {
                firstState.value = SortKeyComparator
                secondState.value = (value as List<*>)
            }
        }
    }

}
