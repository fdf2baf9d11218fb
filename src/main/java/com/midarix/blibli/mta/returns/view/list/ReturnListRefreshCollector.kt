/*
 * Animates the list back to its first item once, when this composable first enters composition.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun scrollListToTop(listState: LazyListState) {
    LaunchedEffect(Unit) {
        listState.animateScrollToItem(0)
    }
}
