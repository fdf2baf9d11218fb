package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.util4.launchSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Sets [content] on this view from a coroutine of [scope] (e.g. a view lifecycle scope), so the
 * content is set once that scope runs it and never after the scope is cancelled. A failure while
 * setting it is logged instead of reaching the scope.
 */
fun ComposeView.setContentOnLifecycle(scope: CoroutineScope, content: @Composable () -> Unit): Job =
    scope.launchSafely { setContent(content) }
