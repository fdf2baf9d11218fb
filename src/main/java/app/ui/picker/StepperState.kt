package app.ui.picker

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** The value of a stepper with minus and plus buttons; each button moves it by one. */
class StepperState(initialValue: Int = 0) {
    val value: MutableIntState = mutableIntStateOf(initialValue)

    fun moveBy(delta: Int) {
        value.intValue = value.intValue + delta
    }
}
