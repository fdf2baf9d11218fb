/*
 * Collects the tutorial channel from the fragment's viewModelV2 only while the owner's lifecycle
 * is at least STARTED, and restarts when it returns there. collectLatest cancels handling of an
 * item when a newer one arrives.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.product.ui.FlowCollectorFactory
import kotlinx.coroutines.flow.collectLatest

class ReturnListStateCollector(private val owner: LifecycleOwner, private val fragment: ReturnListFragment) {
    suspend fun collect() {
        FlowCollectorFactory(
            fragment.viewModelV2.tutorialChannel.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED),
            2,
        ).collectLatest(ShowReturnAddressTutorialSuspend(fragment, null))
    }
}
