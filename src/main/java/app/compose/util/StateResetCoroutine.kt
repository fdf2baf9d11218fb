/*
 * Calls c() on the presenter's bottom-sheet sheetState each time it is invoked.
 */
package app.compose.util

import app.di2.BaseDialogPresenter

class StateResetCoroutine(private val state: BaseDialogPresenter) {

    suspend operator fun invoke() {
        val sheetState = state.bottomSheet.sheetState

        sheetState.c()
    }
}
