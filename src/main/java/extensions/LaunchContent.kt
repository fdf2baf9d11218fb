package extensions

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Sets a screen's content from the lifecycle scope: [block] runs on the main thread in a job that
 * the scope cancels when its lifecycle is destroyed.
 */
fun LifecycleCoroutineScope.launchContent(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
