/*
 * Hands the add-product response to the view model's save channel, where its collector receives
 * it.
 */
package app.product.creation

import com.midarix.blibli.mta.product.model.network.response.AddProductResponse

class ProductAddedHandler(private val viewModel: AddEditProductViewModel, private val response: AddProductResponse) {
    suspend fun invoke() {
        viewModel.saveChannel.send(response)
    }
}
