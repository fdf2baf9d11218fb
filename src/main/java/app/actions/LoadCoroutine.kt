/*
 * Collects the view model's events, passing each to a CollectorAdapter built around function.
 */
package app.actions

import app.ui.coroutines.CollectorAdapter
import app.deleteaccount.InputOtpViewModel

suspend fun loadCoroutine(
    deleteViewModel: InputOtpViewModel,
    function: (Any?) -> Unit,
) {
    deleteViewModel.events.collect(CollectorAdapter(1, function))
}
