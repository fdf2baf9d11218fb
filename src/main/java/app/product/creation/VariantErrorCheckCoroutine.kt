/*
 * Reports a variant pickup point update: a non-empty error list sends false. Otherwise, any
 * returned version is stored on the saved model before true is sent.
 */
package app.product.creation

import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointResponse

suspend fun StoreAndFulfillmentViewModel.variantErrorCheck(response: ProductEditVariantPickupPointResponse) {
    if (response.variantsErrorList?.isEmpty() == false) {
        updatePickupEvents.send(false)
    } else {
        response.l3version?.let {
            val model = addEditProduct
            model.version = it.toInt()
            productRepository.updateModel(model)
        }
        updatePickupEvents.send(true)
    }
}
