package app.promo.product

/**
 * Emits flag on loadingState from a coroutine.
 */
suspend fun AddProductPromoViewModel.setFlag(flag: Boolean) {
    loadingState.emit(flag)
}
