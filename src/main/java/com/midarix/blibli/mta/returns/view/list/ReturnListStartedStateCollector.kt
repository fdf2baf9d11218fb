/*
 * Collects pageIndex only while the lifecycle is at least STARTED, passes it through a
 * FlowCollectorFactory, and runs ErrorCodeMapping for the fragment on each value.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.product.ui.FlowCollectorFactory
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun collectStartedStateFlow(
    lifecycleOwner: LifecycleOwner,
    fragment: ReturnListFragment
) {
    LaunchedEffect(lifecycleOwner) {
        FlowCollectorFactory(
            fragment.viewModel.pageIndex.flowWithLifecycle(
                lifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ),
            3
        ).collectLatest {
            ErrorCodeMapping(fragment)
        }
    }
}
