package app.order.ui

import app.auth.compose.ButtonEnabledCheck
import app.auth.compose.LoginStateCollector
import app.product.ui.PredicateCollector
import x0.O0_2
import x0.W_2
import x0.d_2

/**
 * Collects values derived from enabled, source and target and hands each one to the store;
 * suspends until the collecting flow finishes.
 */
internal suspend fun ScopedCollector(enabled: Boolean, source: O0_2, target: O0_2, store: W_2) {

    // Observe the snapshot-derived flow and push each distinct value into the store
    Zt.l_2.b(d_2.U(ButtonEnabledCheck(enabled, source, target, 1))).a(PredicateCollector(LoginStateCollector(store, 1), 10))

}
