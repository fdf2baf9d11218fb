package scrollstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Scroll state shared by the return list screen and its list: whether the list is scrolled away
 * from the top, and a trigger the screen flips to ask the list to scroll back to the top.
 */
class ReturnListScrollState {

    /** True while the list is scrolled down, so scrolling to the top would change something. */
    val canScrollToTop: MutableState<Boolean> = mutableStateOf(false)

    /** Each change of this value asks the list to scroll to its first item. */
    val scrollToTopTrigger: MutableState<Boolean> = mutableStateOf(false)
}
