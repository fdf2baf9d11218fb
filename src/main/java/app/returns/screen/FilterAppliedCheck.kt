package app.returns.screen

import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import r0.X1_2

/**
 * Sends the analytics message only while the current filter reports itself applied; otherwise
 * nothing is sent.
 */
suspend fun FilterAppliedCheck(analyticsHelper: X1_2, message: String, v: androidx.compose.runtime.State<ReturnFilterModelV2>) {
    if (v.value.isFilterApplied()) {
        X1_2.c(analyticsHelper, message)
    }
}
