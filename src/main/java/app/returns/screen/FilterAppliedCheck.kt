/*
 * Suspends to show message in the snackbar host only when the current filter model reports an
 * applied filter; otherwise it returns at once.
 */
package app.returns.screen

import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import androidx.compose.material.SnackbarHostState
suspend fun FilterAppliedCheck(analyticsHelper: SnackbarHostState, message: String, v: androidx.compose.runtime.State<ReturnFilterModelV2>) {
    if (v.value.isFilterApplied()) {
        analyticsHelper.showSnackbar(message)
    }
}
