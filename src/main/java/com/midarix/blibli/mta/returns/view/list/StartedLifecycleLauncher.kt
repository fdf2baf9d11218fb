/*
 * Runs the STARTED-gated navigation collector from collectAtStartedLifeCycle inside a new
 * coroutineScope. The call suspends until that collection ends or is cancelled, and any failure in
 * it propagates out.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal fun collectAtStartedForNavigation(
    navigationActions: SharedFlow<NavigationAction>,
    lifecycleOwner: LifecycleOwner,
    navigator: ScreenNavigator
): suspend CoroutineScope.() -> Unit = {
    coroutineScope(collectAtStartedLifeCycle(navigationActions, lifecycleOwner, navigator))
}
