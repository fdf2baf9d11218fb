/*
 * Bundles everything a price-and-stock basic info adapter needs into one value: a number
 * formatter, a minimum price, feature and state flags, and callbacks for user actions on items and
 * pickup points. Some flags are read-only and some are var, so they can be changed after
 * construction. Each action callback receives the affected item or pickup point.
 */
package com.midarix.blibli.mta.product.view.adapter.model

import com.midarix.blibli.mta.lib.blue3.model.DropdownUiModel as DropdownItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductInformationUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

import java.text.DecimalFormat

/**
 * As a data class, its equals, hashCode and copy use every constructor property, and
 * function-typed properties compare by reference, so two instances built with separate lambdas are
 * never equal. Changing a var flag changes hashCode. Because isMultivariant, isAmphibian and
 * getStatusDropdownUiModels are functions, each call reads the current answer instead of a value
 * fixed at construction. showFbbSyncStockDialog is given an onConfirm action, and its
 * implementation decides when that action runs.
 */
data class PriceAndStockBasicInfoAdapterModel(
    val decimalFormat: DecimalFormat,
    val productMinimumPrice: Double,
    val freeSampleActive: Boolean,
    val isMppEnabled: Boolean,
    val isMultivariant: () -> Boolean,
    val isAmphibian: () -> Boolean,
    var isFbbFeatureOn: Boolean,
    var isMerchantTdOrTc: Boolean,
    var isEditFlow: Boolean,
    val getStatusDropdownUiModels: () -> MutableList<DropdownItemUiModel>,
    val isShippingActive: Boolean,
    var isCurrentStoreCnc: Boolean,
    var isCnCActive: Boolean,
    var isShippingValid: Boolean,
    var isShippingSelectedBopis: Boolean,
    var canUseWarehouseStock: Boolean,
    var productInformationUiModel: ProductInformationUiModel,
    val isFaasActivated: Boolean,
    val isInstoreOnlyToggle: Boolean,
    val featureFlagInstore: Boolean,
    val onVariantBasicInfoChanged: (ProductItemUiModel) -> Unit,
    val onCopyToAllVariantClick: (ProductItemUiModel) -> Unit,
    val onCopyToEmptyFieldsClick: (ProductItemUiModel) -> Unit,
    val onCopyToAllVariantPickupPointClick: (ProductItemPickupPoint, Boolean, Int) -> Unit,
    val onApplyToPickupPointOnlyClick: (ProductItemUiModel, Boolean, Int, Int) -> Unit,
    val onCopyToEmptyFieldsPickupPoint: (ProductItemPickupPoint) -> Unit,
    val onVariantPhotoClick: (ProductItemUiModel) -> Unit,
    val onSellingPriceCampaignRangeErrorAction: (PriceAndStockErrorCode) -> Unit,
    val onViewProductPromoClick: (ProductItemUiModel) -> Unit,
    val onViewProductPromoClickPickupPoint: (ProductItemUiModel, ProductItemPickupPoint) -> Unit,
    val isImageErrorNeedRevision: (generatedItemName: String) -> Boolean,
    var sendTrackerSwitch: (Boolean, String) -> Unit,
    var sendTrackerButtonClick: (String) -> Unit,
    val sendTrackerComponentImpression: (String) -> Unit,
    val showOnboardingPositionCallback: (String, Int, Boolean) -> Unit,
    val goToUpdatePromoPrice: () -> Unit,
    val goToLiveCampaignInformation: () -> Unit,
    val showFbbSyncStockDialog: (onConfirm: () -> Unit) -> Unit
)
