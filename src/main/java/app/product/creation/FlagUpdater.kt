/*
 * Sends the held enabled flag on the view model's brand events channel.
 */
package app.product.creation

class FlagUpdater(private val viewModel: AddEditProductViewModel, private val enabled: Boolean) {

    suspend fun update() {
        viewModel.brandEvents.send(enabled)
    }
}
