package app.product.creation

suspend fun AddEditProductPriceAndStockViewModel.clearNewItemFlags() {
    val currentAddEditProductUiModel = getAddEditProductUiModel()
    setVariantLiveData(currentAddEditProductUiModel)
    // The new-item flag is cleared on the same model that was just pushed to the variant live
    // data.
    for (productItem in currentAddEditProductUiModel.productVariantUiModel.productItems) {
        productItem.shouldMarkAsNewItem = false
    }
    productRepository.updateModel(currentAddEditProductUiModel)
    eventChannel.send(true)
}
