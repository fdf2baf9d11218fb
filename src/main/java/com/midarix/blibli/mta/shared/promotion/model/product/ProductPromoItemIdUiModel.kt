/*
 * Identifies a promo item by SKU and pickup-point id. equals matches another such id, or a
 * ProductPromoItemUiModel, on just those two values and ignores pickupPointCode and disabled.
 */
package com.midarix.blibli.mta.shared.promotion.model.product

data class ProductPromoItemIdUiModel(
  var itemSku: String = "",
  var itemPickupPointId: String? = null,
  var pickupPointCode: String? = null,
  var disabled: Boolean = false,
) {
  /**
   * Each smart-cast branch calls the typed overload below. For example, ids that share itemSku and
   * itemPickupPointId but differ in disabled still compare equal.
   */
  override fun equals(other: Any?): Boolean {
    return when (other) {
      is ProductPromoItemUiModel -> {
        equals(other)
      }
      is ProductPromoItemIdUiModel -> equals(other)
      else -> super.equals(other)
    }
  }

  fun equals(productPromoItemUiModel: ProductPromoItemUiModel): Boolean {
    return with(receiver = productPromoItemUiModel) {
      itemSku == this@ProductPromoItemIdUiModel.itemSku &&
      itemPickupPointId == this@ProductPromoItemIdUiModel.itemPickupPointId
    }
  }

  fun equals(productPromoItemIdUiModel: ProductPromoItemIdUiModel): Boolean {
    return with(receiver = productPromoItemIdUiModel) {
      itemSku == this@ProductPromoItemIdUiModel.itemSku &&
      itemPickupPointId == this@ProductPromoItemIdUiModel.itemPickupPointId
    }
  }
}
