package scroll

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Asks a list to scroll back to its first item: the screen sets the flag, and the list clears it
 * once it has scrolled.
 */
class ScrollToTopState {

    private val scrollRequested: MutableState<Boolean> = mutableStateOf(false)

    /** True while a scroll to the top is pending; read in composition, so setting it recomposes readers. */
    val shouldScrollToTop: State<Boolean>
        get() = scrollRequested

    fun setShouldScrollToTop(value: Boolean) {
        scrollRequested.value = value
    }
}
