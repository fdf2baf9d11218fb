/*
 * Turns the state read through ReturnListStateLambda into a flow, skips consecutive equal values,
 * and hands each new value to callback.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.model.status.StateKind
import app.returns.ui.ReturnListStateLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun collectReturnListState(
    stateName: State<Any?>,
    callback: (StateKind) -> Unit
) {
    LaunchedEffect(Unit) {
        snapshotFlow(ReturnListStateLambda(stateName, 7))
            .distinctUntilChanged()
            .collectLatest {
                // The !! throws NullPointerException if the produced value is null, which ends the
                // collection.
                callback(it!!)
            }
    }
}
