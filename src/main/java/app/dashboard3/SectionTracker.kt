package app.dashboard3

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Counts the dashboard sections' completion in the view model's counter; a full reset starts the
 * count from zero again.
 */
class SectionTracker(private val counter: MutableStateFlow<Int>) {

    fun reset() {
        counter.value = 0
    }
}
