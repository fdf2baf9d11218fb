/*
 * Zeroes the package weight, then refreshes shipping types with false.
 */
package app.product.creation

internal suspend fun AddEditProductShippingViewModel.resetPackageWeight() {
    packageWeight.emit(0.0)
    refreshShippingTypes(false)
}
