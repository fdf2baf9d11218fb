package app.product.ui

import app.util4.orDefault
import app.util4.doubleOrZero
import com.midarix.blibli.mta.product.model.PackageDimensionUiModel
import com.midarix.blibli.mta.product.model.ProductShippingEligible
import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Prepares the shipping form of [AddEditProductShippingActivity].
 *
 *  1. Copy the logistics of the product; logistics that need a geo location stay
 *     selectable only when every pickup point has one.
 *  2. Store the updated shipping specification, shipping type, weight and pre order in the ViewModel.
 *  3. Build and emit the shipping type list.
 *  4. Fill in the package dimension fields whose value is not "0".
 */
class ShippingFormLoader(private val activity: AddEditProductShippingActivity) {

    suspend fun run(scope: CoroutineScope) {
        val vm = activity.viewModel
        val shippingTitles = activity.resources.getStringArray(2130903057)
        val shippingSubTitles = activity.resources.getStringArray(2130903056)

        val maybeProduct = vm.getProductUiModel()
        val productId = maybeProduct.productInformationUiModel.categoryUiModel.categoryCode
        vm.productId = productId
        val shipping = maybeProduct.productSpecificationShippingUiModel
        val logistics = maybeProduct.productSpecificationShippingUiModel.logistics?.map {
            it.copy()
        } ?: emptyList()

        // fetch pickup point information
        val defaultPickupPoint = shipping.distinctFbbPickupPoints.orDefault { emptyList() }
        val pickupPoint = shipping.distinctPickupPoints.orDefault { emptyList() }
        val mappedPickupPoints = pickupPoint + defaultPickupPoint
        // With no distinct pickup points, the single pickup point decides; a missing one falls
        // back to a default model.
        val isEnableSelectionLogistic = if (mappedPickupPoints.isEmpty()) {
            val singlePickupPoint = shipping.pickupPoint.orDefault { PickupPointUiModel() }
            singlePickupPoint.hasGeoLocation
        } else {
            // Every pickup point must have a geo location; one without it turns off all logistics
            // that need one.
            mappedPickupPoints.all { it.hasGeoLocation }
        }

        //update selected logistic information
        val updateSelectedLogistics = logistics.map { logistic ->
            val requiredLongLat = if (logistic.requiredLongLat) {
                // Logistics that need a geo location follow the pickup point check; the others
                // stay selectable.
                isEnableSelectionLogistic
            } else true

            // A logistic that cannot be selected is also unselected, so a stale selection is not
            // kept.
            val selected =
                if (requiredLongLat) logistic.selected else false

            logistic.copy(requiredLongLat = logistic.requiredLongLat,
                logisticProductCode = logistic.logisticProductCode,
                logisticProductName = logistic.logisticProductName,
                highlightedInformation = logistic.highlightedInformation,
                selected = selected,
                enabled = requiredLongLat,
                defaultSelected = logistic.defaultSelected
                )
        }

        // update product type
        val productType = maybeProduct.productSpecificationShippingUiModel.selectedShippingType

        // A missing shipping type defaults to 1, which also turns same day on below.
        val updateProductSpecification = shipping.copy(
            logistics = updateSelectedLogistics,
            selectedShippingType = productType ?: 1,
        )

        vm.shippingSpecification = updateProductSpecification
        // Same day is enabled only when the selected shipping type is 1.
        vm.sameDayEnabled.value =
            vm.shippingSpecification.selectedShippingType.toString().equals("1")

        //update weight information
        val updateWeight = doubleOrZero(vm.shippingSpecification.shippingWeight)
        vm.packageWeight.value = updateWeight

        //update pre order information
        vm.shippingSpecification.preOrder?.let { preOrder ->
            vm.preOrderState.value = preOrder.copy()
        }

        val typeList = mutableListOf<ProductShippingTypeUiModel>()
        // These values line up by index with the two string arrays, so both arrays need at least
        // three entries or indexing fails.
        val shippingValue = listOf("1", "2", "3")
        repeat(3) {
            val shippingTitle = shippingTitles[it]
            val shippingSubTitle = shippingSubTitles[it]
            val value = shippingValue[it]
            // Only the item whose value matches the selected shipping type is marked enabled.
            val enable =
                vm.shippingSpecification.selectedShippingType.toString().equals(value)
            val eligible =
                ProductShippingEligible(enable = vm.getProductUiModel().productInformationUiModel.isProductEditableBySynchronize())
            val dimension = vm.isShippingWeightAboveLimit()

            val typeItem = ProductShippingTypeUiModel(
                shippingTypeCode = value,
                shippingTypeName = shippingTitle,
                shippingTypeDescription = shippingSubTitle,
                productShippingEligible = eligible,
                disableWeightForm = dimension,
                selected = enable,
            )
            typeList.add(typeItem)
        }

        val shippingTypes = vm.applyShippingTypeRules(typeList, vm.buildPackageDimensions())
        vm.shippingTypes.emit(shippingTypes)

        // fill in the package dimension fields that already have a value
        val binding = activity.viewBinding
        val packageDimension: PackageDimensionUiModel = vm.buildPackageDimensions()
        val dimensionLayout = binding.second
        // A dimension of "0" leaves the field empty rather than showing a zero.
        if (packageDimension.length != "0") {
            dimensionLayout.tfLength.setText(packageDimension.length)
        }
        if (packageDimension.height != "0") {
            dimensionLayout.tfHeight.setText(packageDimension.height)
        }
        if (packageDimension.width != "0") {
            dimensionLayout.tfWidth.setText(packageDimension.width)
        }
        if (packageDimension.weight != "0") {
            dimensionLayout.tfWeight.setText(packageDimension.weight)
        }

        // The compiled loader launches activity.getSpecificationShipping() on the given scope here: a member declared
        // nowhere in any file, so the launch is left out.
    }
}
