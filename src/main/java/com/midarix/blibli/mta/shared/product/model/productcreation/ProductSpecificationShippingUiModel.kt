/*
 * Holds the editable specification and shipping state of a product being created, as a Parcelable
 * so Android components can pass it along. Two predicates classify its sales channels from the
 * flags. toProductShippingUiModel flattens it into a ProductShippingUiModel, keeping only codes
 * for pickup points and logistics.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcelable
import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel
import kotlinx.parcelize.Parcelize

/**
 * Every property is a var with a default, so screens can fill it in step by step;
 * selectedStoreLocation starts at -1 and b2cActivated starts true.
 */
@Parcelize
data class ProductSpecificationShippingUiModel(
  var specificationAttributes: MutableList<ProductAttributeUiModel> = mutableListOf(),
  var selectedShippingType: Int? = null,
  var pickupPoint: PickupPointUiModel? = null,
  var defaultPickupPoint: PickupPointUiModel? = null,
  var fbbPickupPoint: PickupPointUiModel? = null,
  var defaultPickupPointUpdated: Boolean = false,
  var pickUpPointUpdated: Boolean = false,
  var defaultConfigurationUpdated: Boolean = false,
  var saveDefaultConfiguration: Boolean? = null,
  var length: Double? = null,
  var width: Double? = null,
  var height: Double? = null,
  var weight: Double? = null,
  var shippingWeight: Double? = null,
  var selectedStoreLocation: Int = -1,
  var isPackageDimensionValid: Boolean = true,
  var logistics: List<LogisticUiModel>? = null,
  var distinctPickupPoints: List<PickupPointUiModel>? = null,
  var distinctFbbPickupPoints: List<PickupPointUiModel>? = null,
  var productSku: String? = null,
  var enableEdit: Boolean = false,
  var archived: Boolean = false,
  var rejected: Boolean = false,
  var suspended: Boolean = false,
  var inStoreActive: Boolean = false,
  var b2cActivated: Boolean = true,
  var fbbActive: Boolean = false,
  var shippingActive: Boolean = false,
  var cncActivated: Boolean = false,
  var useDefaultConfig: Boolean = false,
  var preOrder: ProductPreOrderUiModel? = null,
  var userBopisEligible : Boolean = true,
  // The click-and-collect choice, and whether the seller confirmed it (cncActivated is the separate "active" flag).
  var isCncEnabled: Boolean = false,
  var isCncConfirmed: Boolean = false,
  var bigProductEligible: Boolean = true
) : Parcelable {
  // Needs both conditions: b2cActivated false with inStoreActive true gives true, while both true
  // gives false.
  fun isInstoreOnly(): Boolean = !b2cActivated && inStoreActive

  // Any single true flag disqualifies the product. A null preOrder counts as false, and
  // cncActivated is checked here rather than isCncEnabled.
  fun isInvalidAsFreeSample(): Boolean = listOf(
    cncActivated,
    inStoreActive,
    preOrder?.preOrder ?: false
  ).any { it }

  // Null lists stay null. Logistics are filtered by selected before mapping, so none selected
  // gives an empty list. cncActive takes cncActivated, not isCncEnabled.
  fun toProductShippingUiModel() =
    ProductShippingUiModel(
      productType = selectedShippingType,
      pickupPoint = pickupPoint?.pickupPointCode,
      length = length,
      width = width,
      height = height,
      weight = weight,
      shippingWeight = shippingWeight,
      selectedStoreLocation = selectedStoreLocation,
      distinctPickupPoints = distinctPickupPoints?.map { it.pickupPointCode },
      selectedLogisticCodes = logistics?.filter { it.selected }?.map { it.logisticProductCode },
      inStoreActive = inStoreActive,
      b2cActivated = b2cActivated,
      fbbActive = fbbActive,
      shippingActive=shippingActive,
      cncActive = cncActivated,
      preOrder = preOrder
    )
}
