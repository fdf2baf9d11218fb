/*
 * Holds a sheet height, submit and close callbacks and a sheet state. load wraps these in a
 * PickupSearchCallback and passes them, together with the given scope, to Y3.a_2.E.
 */
package app.pickup.filter

import androidx.compose.runtime.MutableState

class PickupSearchLoader(
    val sheetHeight: Float,
    val onSubmit: () -> Unit,
    val onClose: () -> Unit,
    val sheetState: MutableState<*>
) {
    /**
     * Whatever Y3.a_2.E returns is ignored, and load suspends only as far as that call does.
     */
    suspend fun load(scope: d1.B_2) {
        val sheetStateValue = sheetState
        val onSubmitAction = onSubmit
        val onCloseAction = onClose
        val height = sheetHeight

        Y3.a_2.E(
            scope,
            b0.H_2(
                b0.f_2.c,
                PickupSearchCallback(
                    height,
                    onSubmitAction,
                    onCloseAction,
                    sheetStateValue
                ),
                b0.F_2.c,
                b0.F_2.d,
                null
            )
        )
    }
}
