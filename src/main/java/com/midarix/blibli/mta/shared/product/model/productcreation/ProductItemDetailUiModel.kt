/*
 * Holds one product item's detail for the product creation and edit screens as a mutable data
 * class whose every property has a default, so an empty instance can be built and filled field by
 * field. Two methods read only the status flags: one decides whether syncing is allowed, the other
 * whether editing is allowed.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import com.midarix.blibli.mta.lib.model.exception.ProductEditException
import com.midarix.blibli.mta.shared.product.model.AttributeUiModel
import com.midarix.blibli.mta.shared.product.model.WholesalePriceUiModel

/**
 * Every property is a var in the constructor, so equals, hashCode and copy use all of them. images
 * starts as an empty list while attributes, definingAttributes and wholesalePrices start null, so
 * readers must handle both null and empty.
 */
data class ProductItemDetailUiModel(
    var productSku: String = "",
    var gdnSku: String = "",
    var merchantSku: String? = null,
    var productName: String? = null,
    var productType: Int = 0,
    var categoryCode: String? = null,
    var categoryName: String? = null,
    var regularPrice: Double = 0.0,
    var sellingPrice: Double = 0.0,
    var minimumStock: Int = 0,
    var displayable: String? = null,
    var pickupPointCode: String? = null,
    var pickupPointName: String? = null,
    var length: String? = null,
    var width: String? = null,
    var height: String? = null,
    var weight: Double? = null,
    var description: String? = null,
    var specificationDetail: String? = null,
    var installation: String? = null,
    var uniqueSellingPoint: String? = null,
    var buyable: String? = null,
    var autohide: String? = null,
    var productCode: String = "",
    var productItemCode: String? = null,
    var businessPartnerCode: String? = null,
    var shippingWeight: Double? = null,
    var upcCode: String? = null,
    var synchronize: Boolean = false,
    var productItemName: String? = null,
    var brand: String? = null,
    var synchWMS: String? = null,
    var stockAvailable: String? = null,
    var stockReserved: String? = null,
    var stockWarehouseAvailable: String? = null,
    var stockWarehouseReserved: String? = null,
    var synchronizeStock: String? = null,
    var attributes: List<AttributeUiModel>? = null,
    var images: List<String>? = emptyList(),
    var definingAttributes: List<AttributeUiModel>? = null,
    var promoBundling: Boolean? = null,
    var wholesalePrices: List<WholesalePriceUiModel>? = null,
    var wholesalePriceActivated: Boolean? = null,
    var enableEdit: Boolean = true,
    var productItemLogistics: String? = null,
    var productEditable: Boolean = false,
    var archived: Boolean = false,
    var rejected: Boolean = false,
    var suspended: Boolean = false,
    var disableUnsync: Boolean = false
) {

  // A default instance returns true, since enableEdit is true and every other flag is false;
  // setting productEditable or any blocking status makes it false.
  fun isSyncProductEnabled(): Boolean =
      enableEdit && !productEditable && !archived && !rejected && !suspended && !disableUnsync

  // Never returns false: it either returns true or throws a ProductEditException carrying an error
  // key. The branches are checked in order, so an item that is both rejected and suspended reports
  // the rejected key.
  @Throws(ProductEditException::class)
  fun isValidToEditProduct(): Boolean = when {
    rejected -> throw ProductEditException("ERROR_PRODUCT_EDIT_REJECTED")
    suspended -> throw ProductEditException("ERROR_PRODUCT_EDIT_SUSPENDED")
    archived -> throw ProductEditException("ERROR_PRODUCT_EDIT_ARCHIVED")
    // Reached only when no status flag is set, so a cleared enableEdit on its own is reported with
    // the faulty image key.
    !enableEdit -> throw ProductEditException("ERROR_PRODUCT_EDIT_FAULTY_IMAGE")
    else -> true
  }
}
