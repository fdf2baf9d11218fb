/*
 * Carries product information and per-variant callbacks for the other-info part of price and
 * stock. isMultiVariant is a function, so it is checked each time it is called. isMPPEnabled is
 * the only field that can be reassigned.
 */
package com.midarix.blibli.mta.product.view.adapter.model

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductInformationUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

data class PriceAndStockOtherInfoAdapterModel(
    val isMultiVariant: () -> Boolean,
    var isMPPEnabled: Boolean,
    val productInformationUiModel: ProductInformationUiModel,
    val onVariantOtherInfoChanged: (ProductItemUiModel) -> Unit,
    val onCopyToAllVariantsClick: (ProductItemUiModel) -> Unit,
    val onApplyToEmptyVariantsClick: (ProductItemUiModel) -> Unit,
    val onEanUpcInfoClick: () -> Unit,
    val onMinStockInfoClick: () -> Unit,
    val isUpcValid: (value: String) -> Boolean,
    val sendTrackerComponentImpression: (String) -> Unit
)
