/*
 * Collects a flow only while the given lifecycle is at least STARTED and hands each value to an
 * ApplyFilterOnChangeAction built around the banner controller.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import banner.BannerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectWhenStarted(
    private val flow: Flow<*>,
    private val lifecycleOwner: LifecycleOwner,
    private val stateHolder: BannerController
) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowWithLifecycle stops collecting below STARTED and restarts on return, and
        // collectLatest cancels unfinished handling when a newer value arrives.
        flow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest(ApplyFilterOnChangeAction(stateHolder))
    }
}
