/*
 * Sends the unauthorized exception's response body string on the view model's category events
 * channel.
 */
package app.product.creation

import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException

class UnauthorizedErrorEmitter(
    private val viewModel: AddEditProductViewModel,
    private val exception: UnauthorizedException
) {
    suspend fun invoke() {
        viewModel.categoryEvents.send(exception.responseBodyString)
    }
}
