/*
 * When the response carries an l3Version, converts it to Int and saves it as the version of the
 * stored product UI model. A null l3Version leaves the saved model untouched.
 */
package app.product.pickup

import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPriceAndStockResponse

suspend fun ProductPickupPointViewModel.syncL3Version(productVariantPriceAndStockResponse: ProductEditVariantPriceAndStockResponse) {
    productVariantPriceAndStockResponse.l3Version?.toInt()?.let { _l3Version ->
        val model = productRevisionRepository.getProductUiModel()
        model.version = _l3Version
        productRevisionRepository.saveProductUiModel(model)
    }
}
