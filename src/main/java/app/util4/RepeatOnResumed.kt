package app.util4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in this owner's lifecycle scope each time it reaches RESUMED, cancelling it when it
 * leaves that state (see [RepeatOnResumedScope]).
 */
fun LifecycleOwner.repeatOnResumedScope(block: suspend () -> Unit): Job =
    lifecycleScope.launch(block = RepeatOnResumedScope(lifecycle, block))
