/*
 * Collects the selected status code flow into a ReturnListFragmentCollector, starting once on
 * entering composition and stopping on leaving it.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun collectSelectedStatusCodeFlow(fragment: ReturnListFragment) {
    LaunchedEffect(Unit) {
        fragment.viewModel.selectedStatusCode.collect(
            ReturnListFragmentCollector(fragment, 1)
        )
    }
}
