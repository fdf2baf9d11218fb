/*
 * Publishes the current product model to the variant live data, clears every variant item's
 * new-item flag, saves the model, then sends true on the event channel.
 */
package app.product.creation

suspend fun AddEditProductPriceAndStockViewModel.clearNewItemFlags() {
    val currentAddEditProductUiModel = addEditProductUiModel()
    setVariantLiveData(currentAddEditProductUiModel)
    for (productItem in currentAddEditProductUiModel.productVariantUiModel.productItems) {
        productItem.shouldMarkAsNewItem = false
    }
    productRepository.update(currentAddEditProductUiModel)
    eventChannel.send(true)
}
