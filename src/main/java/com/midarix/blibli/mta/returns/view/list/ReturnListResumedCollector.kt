/*
 * Runs LaunchObserversAction each time the lifecycle reaches RESUMED, and cancels it whenever the
 * lifecycle drops below RESUMED.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

@Composable
internal fun collectResumedLifecycleState(
    lifecycleOwner: LifecycleOwner,
    fragment: ReturnListFragment
) {
    // The effect is keyed on the owner, so a new owner cancels the effect and starts it again.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.RESUMED
        ) {
            LaunchObserversAction(fragment)
        }
    }
}
