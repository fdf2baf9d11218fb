package app.order.ui

import app.auth.compose.ButtonEnabledCheck
import app.auth.compose.LoginStateCollector
import app.product.ui.PredicateCollector
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
 * Collects values derived from enabled, source and target and hands each one to the store;
 * suspends until the collecting flow finishes.
 */
internal suspend fun ScopedCollector(enabled: Boolean, source: State<Any?>, target: State<Any?>, store: MutableState<Any?>) {

    // Observe the snapshot-derived flow and push each distinct value into the store
    Zt.l_2.b(snapshotFlow(ButtonEnabledCheck(enabled, source, target, 1))).a(PredicateCollector(LoginStateCollector(store, 1), 10))

}
