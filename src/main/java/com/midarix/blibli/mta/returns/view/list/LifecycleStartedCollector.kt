/*
 * Returns a coroutine body that collects navigation actions only while the lifecycle owner is at
 * least STARTED, pausing below that state. It calls the navigator's back for each Back action and
 * ignores any other action.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

/** Handles navigation actions only while the owner is at least STARTED. */
internal fun collectAtStartedLifeCycle(
    navigationActions: SharedFlow<NavigationAction>,
    lifecycleOwner: LifecycleOwner,
    navigator: ScreenNavigator
): suspend CoroutineScope.() -> Unit = {
    navigationActions
        .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .collectLatest { action ->
            if (action == NavigationAction.Back) {
                navigator.back()
            }
        }
}
