/*
 * Sends a single Unit event through the view model's mutableEvents flow.
 */
package app.deleteaccount

class EmitUnitCoroutine(private val viewModel: InputOtpViewModel) {
    suspend fun execute() {
        val unit = Unit

        viewModel.mutableEvents.emit(unit)
    }
}
