package app.product.creation

import com.midarix.blibli.mta.product.model.PackageDimensionUiModel

/**
 * Builds a dimension model from the doubles, turned into text, and reapplies the shipping rules to
 * the current shipping types.
 */
internal suspend fun AddEditProductShippingViewModel.updatePackageDimensions(
        packageWeight: Double,
        packageWidth: Double,
        packageHeight: Double,
        packageLength: Double,
) {
    // The arguments go in by position in the order weight, width, height, length, so that order
    // must match the model's constructor.
    val packageDimension = PackageDimensionUiModel(
            packageWeight.toString(),
            packageWidth.toString(),
            packageHeight.toString(),
            packageLength.toString(),
    )

    _shippingTypes.emit(
            applyShippingTypeRules(
                    _shippingTypes.value,
                    packageDimension
            )
    )
}
