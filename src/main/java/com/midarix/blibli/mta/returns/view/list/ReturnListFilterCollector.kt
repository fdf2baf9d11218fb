/*
 * Collects the given shared flow and passes each emission to a CallbackDispatcher built around the
 * tab view model.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.product.ui.CallbackDispatcher
import kotlinx.coroutines.flow.SharedFlow
import returns.viewmodel.ReturnListTabViewModel

@Composable
internal fun collectFilterTriggerFlow(returnListTabViewModel: ReturnListTabViewModel, flow: SharedFlow<*>) {
    // The effect is keyed on Unit, so a different flow passed on recomposition is not picked up.
    LaunchedEffect(Unit) {
        flow.collect(CallbackDispatcher(returnListTabViewModel, 21))
    }
}
