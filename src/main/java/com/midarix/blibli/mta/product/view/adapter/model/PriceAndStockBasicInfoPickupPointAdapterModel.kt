/*
 * Bundles the settings and callbacks that a price-and-stock adapter for variant pickup points
 * needs into one data class. Formatting, the minimum price and feature flags are held as plain
 * values. Some values are supplied as functions, so each read returns the state at call time
 * rather than a snapshot. Behaviour such as change handling, copy actions, tracking, navigation
 * and dialogs is passed in as lambdas for the adapter to call.
 */
package com.midarix.blibli.mta.product.view.adapter.model

import com.midarix.blibli.mta.lib.blue3.model.DropdownUiModel as DropdownItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductEditPriceStockAccessFlag
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint as VariantPickupPoint

import java.text.DecimalFormat

/**
 * Selection positions, the access flag and several callbacks are vars, so holders of this instance
 * can change them in place after it is built. The callbacks setSelectedItemPosition and
 * notifyOtherParentsItemChanged do nothing until they are reassigned. The generated equals
 * compares lambda fields by reference.
 */
data class PriceAndStockBasicInfoPickupPointAdapterModel(
  val decimalFormat: DecimalFormat,
  val productMinimumPrice: Double,
  val freeSampleActive: Boolean,
  val isMppEnabled: Boolean,
  val isMultivariant: () -> Boolean,
  val isAmphibian: () -> Boolean,
  var parentSelectedItemPosition: Int,
  var childSelectedItemPosition: Int,
  val getStatusDropdownUiModels: () -> MutableList<DropdownItemUiModel>,
  var productEditPriceStockAccessFlag: ProductEditPriceStockAccessFlag = ProductEditPriceStockAccessFlag(),
  val isFaasActivated: Boolean,
  val onVariantBasicInfoChanged: (childPosition: Int, newVariant: VariantPickupPoint?) -> Unit,
  val onCopyToAllVariantClick: (parentPosition: Int, childPosition: Int) -> Unit,
  val onCopyToAllPickupPoints: (parentPosition: Int, childPosition: Int, from: Int) -> Unit,
  val onCopyToEmptyFields: (selectedChildPosition: Int) -> Unit,
  val onPromoLabelClicked: (childPosition: Int) -> Unit,
  val onSellingPriceCampaignRangeErrorAction: (childPosition: Int) -> Unit,
  var sendTrackerSwitch: (isChecked: Boolean, switchName: String) -> Unit,
  var sendTrackerButtonClick: (name: String) -> Unit,
  val sendTrackerComponentImpression: (name:String) -> Unit,
  val showOnboardingPositionCallback: (phase: Int, parentPosition: Int) -> Unit,
  val goToUpdatePromoPrice: () -> Unit,
  val goToLiveCampaignInformation: () -> Unit,
  val showFbbSyncStockDialog: (onConfirm: () -> Unit) -> Unit,
  val onSwitchOrDropdownValueChanged: (parentSelectedPosition: Int, childSelectedPosition: Int) -> Unit,
  var setSelectedItemPosition: (parentSelectedPosition: Int, childSelectedPosition: Int) -> Unit = { _, _ -> },
  var notifyOtherParentsItemChanged: (changedChildPosition: Int) -> Unit = { _ -> },
  var instoreOnlyToggle: Boolean,
  var featureFlagInStoreOn: Boolean
)
