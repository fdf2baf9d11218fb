package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sets a screen's Compose content from [containerView] on the main thread, within the screen's
 * lifecycle scope [lifecycleOwner], so nothing is set once the screen is gone.
 */
fun setComposeContent(lifecycleOwner: CoroutineScope, containerView: () -> Unit) {
    lifecycleOwner.launch(Dispatchers.Main.immediate) {
        containerView()
    }
}
