package app.banner

import app.banner.model.BannerContent
import app.banner.model.Idle
import app.banner.model.Visibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the banner's visibility and content as state flows and updates them on the given scope.
 */
class BannerController(private val coroutineScope: CoroutineScope) {
    /**
     * Writable flows stay public; state and content are the read-only views of them.
     */
    val stateFlow = MutableStateFlow(Visibility.INITIAL)
    val state = stateFlow.asStateFlow()

    val contentFlow: MutableStateFlow<BannerContent> = MutableStateFlow(Idle)
    val content = contentFlow.asStateFlow()

    companion object {
        // Hides the banner, swaps its content after a short pause and shows it again.
        @JvmStatic
        fun swapContent(controller: BannerController, content: BannerContent) {
            // Every call starts its own coroutine, so quick repeated swaps can interleave their
            // hide, set and show steps.
            controller.coroutineScope.launch { SwapContentCoroutine(controller, 100L, content) }
        }

        // Sets the content and shows the banner after a short pause, unless it is already shown.
        @JvmStatic
        fun showContentDelayed(controller: BannerController, newContent: BannerContent) {
            // This check reads the state at call time, so two calls made before the show is
            // emitted both launch.
            if (controller.stateFlow.value != Visibility.SHOW) {
                controller.coroutineScope.launch { ShowContentCoroutine(controller, newContent, 100L) }
            }
        }
    }

    /**
     * Emits the given visibility unless it is already the current one.
     */
    fun setState(state: Visibility) {
        // A MutableStateFlow would drop an equal value anyway; the check saves launching a
        // coroutine for it.
        if (stateFlow.value == state) return

        coroutineScope.launch { SetStateCoroutine(this@BannerController, state) }
    }
}
