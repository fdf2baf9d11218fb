/*
 * Collects the view model's return list state through a PredicateCollector that wraps a
 * ReturnListFragmentCollector, starting once when the composable enters composition.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.product.ui.PredicateCollector

@Composable
internal fun collectReturnListStateEvents(fragment: ReturnListFragment) {
    LaunchedEffect(Unit) {
        fragment.viewModel.returnListState.collect(
            PredicateCollector(ReturnListFragmentCollector(fragment, 2), 29)
        )
    }
}
