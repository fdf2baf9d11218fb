/*
 * Holds one product's state as a single mutable record: identifiers, stock and price figures,
 * visibility flags, wholesale and logistic lists, package dimensions and pickup point details.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import com.midarix.blibli.mta.shared.product.model.WholesalePriceUiModel

/**
 * Every property is a var with a default, so an instance can be built empty and filled in field by
 * field. wholesalePriceActivated and version default to null rather than false or zero, which
 * keeps an unset value apart from a real one. The generated copy() is shallow, so both lists stay
 * shared between copies.
 */
data class EditProductUiModel(
    var categoryCode: String = "",
    var productItemSku: String = "",
    var productCode: String = "",
    var initialStock: Int = 0,
    var stock: Int = 0,
    var minimumStock: Int = 0,
    var normalPrice: Double = 0.0,
    var discount: Double = 0.0,
    var discountPrice: Double = 0.0,
    var buyable: Boolean = false,
    var displayable: Boolean = false,
    var wholesalePriceActivated: Boolean? = null,
    var wholesalePromoActivated: Boolean = false,
    var wholesalePriceUiModels: List<WholesalePriceUiModel>? = null,
    var version: Long? = null,
    var viewConfigChange: Boolean = false,
    var priceAndStockChange: Boolean = false,
    var packageDimensionChange: Boolean = false,
    var shippingTypeChange: Boolean = false,
    var pickupPointChange: Boolean = false,
    var logisticChange: Boolean = false,
    var length: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var weight: Double = 0.0,
    var shippingWeight: Double = 0.0,
    var productType : Int = 0,
    var synchronize: Boolean = false,
    var productLogisticUiModels: List<LogisticUiModel> = listOf(),
    var pickupPointCode: String = "",
    var pickupPointName: String = "",
    var pickupPointAddress: String = "",
    var upcCode: String = "",
    var merchantSku: String = ""
)
