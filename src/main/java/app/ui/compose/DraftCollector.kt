/*
 * Suspends in b0.l1.d on the given scope, passing a DraftCollectorCallback built from all four
 * fields with variant 4.
 */
package app.ui.compose

import app.ui.gesture.DraftCollectorCallback

class DraftCollector(val layoutResult: x0.W_2, val text: s1.f_2, val onClick: Function1<Any?, Unit>, val handler: k1.Y_2) {
    suspend fun invoke(scope: d1.B_2) {
        b0.l1.d(scope, DraftCollectorCallback(layoutResult, text, onClick, handler, 4))
    }
}
