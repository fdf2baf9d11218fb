/*
 * Emits the submit-enabled flag first and then the reason state, each suspending until its flow
 * accepts it.
 */
package app.deleteaccount

import app.result2.ReasonState

class SetDeleteStateCoroutine(
    private val viewModel: InputOtpViewModel,
    private val enabled: Boolean,
    private val reasonState: ReasonState
) {
    suspend fun execute() {
        viewModel.submitEnabled.emit(enabled)
        viewModel.reasonState.emit(reasonState)
    }
}
