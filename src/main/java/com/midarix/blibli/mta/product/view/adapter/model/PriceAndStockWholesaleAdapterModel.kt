/*
 * Carries the state and callbacks for a wholesale price-and-stock list entry as one value.
 * Formatter, product information and the callback functions are fixed at construction, while
 * minimum price, the MPP and free-sample flags, the variant model and the selected positions are
 * mutable. The functions let whoever holds the model route to wholesale setup, copy values, and
 * send tracking events without holding any other reference.
 */
package com.midarix.blibli.mta.product.view.adapter.model

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductInformationUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import java.text.DecimalFormat

/**
 * Both selected positions default to -1 for no selection. The last two callbacks are vars with
 * no-op defaults, so they can be assigned after construction and do nothing until then. As a data
 * class, equals and hashCode also compare the function fields.
 */
data class PriceAndStockWholesaleAdapterModel(
    val decimalFormat: DecimalFormat,
    var minimumPrice: Double,
    var isMPPEnabled: Boolean,
    var freeSample : Boolean,
    var productVariantUiModel: ProductVariantUiModel,
    var parentSelectedItemPosition: Int = -1,
    var childSelectedItemPosition: Int = -1,
    val productInformationUiModel: ProductInformationUiModel,
    val isMultiVariant: () -> Boolean,
    val routeToWholesaleSetupListener: (
        wholesaleVariantIndex: Int, item: ProductItemUiModel) -> Unit,
    val routeToWholesaleSetupListenerFromWarehouse: (
        parentPosition: Int, childPosition: Int, pickupPoint: ProductItemPickupPoint) -> Unit,
    val copyToAllAction: (item: ProductItemUiModel) -> Unit,
    val copyPickupPointAction: (
        pickupPoint: ProductItemPickupPoint, toAllVariants: Boolean, isEditable: Boolean, parentPosition: Int) -> Unit,
    val copyToEmptyFieldsMpp: (pickupPoint: ProductItemPickupPoint) -> Unit,
    val applyToEmptyFieldAction: (item: ProductItemUiModel) -> Unit,
    val clickInformationAction: () -> Unit,
    val sendTrackerButtonClick: (actionName: String) -> Unit,
    val onVariantItemChanged: (item: ProductItemUiModel) -> Unit,
    val sendTrackerComponentImpression: (name: String) -> Unit,
    val goToLiveCampaignInformation: () -> Unit,
    val goToUpdatePromoPrice: () -> Unit,
    var setSelectedItemPosition: (parentIndex: Int, childIndex: Int) -> Unit = {_,_->},
    var notifyOtherParentsItemChanged: (selectedParentIndex: Int) -> Unit = {},
)
