/*
 * Emits the given flag as the parent's sameDayEnabled state.
 */
package app.product.creation

class EnabledFlagUpdater(
    val parentViewModel: AddEditProductShippingViewModel,
    val enabled: Boolean
) {
    suspend fun update() {
        parentViewModel.sameDayEnabled.emit(enabled)
    }
}
