package analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner

/** Shows [content] in this view for as long as [lifecycleOwner] lives (the product list's quota bar). */
fun ComposeView.launchComposable(lifecycleOwner: LifecycleOwner, content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    setContent(content)
}
