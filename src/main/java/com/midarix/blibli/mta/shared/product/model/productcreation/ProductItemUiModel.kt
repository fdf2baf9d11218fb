/*
 * Holds the editable state of one product item (names, SKUs, prices, stock, availability flags,
 * images, wholesale tiers, promo flags, pickup points and error codes) as a Parcelable data class,
 * and merges data from a second item into it. The applyToEmpty methods fill only fields that are
 * still blank or zero, while the copy methods overwrite them; both gate each group of fields on
 * productEditPriceStockAccessFlag, cncEnabled and the price-edit checks. The price helpers keep
 * normalPrice, discount, sellingPrice and discountPrice in step, and
 * syncWholesalePriceUiModelAndCheckError recalculates every wholesale tier and stores the combined
 * result in hasWholesaleError. The isBasicInfoSame, isOtherInfoSame and isChanged methods compare
 * two items field by field, and isValid combines the error codes.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcelable
import app.util4.doubleOrZero
import app.util4.intOrZero
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.pagination.PageMetaData
import app.device.applyWholesaleDiscounts

@Parcelize
data class ProductItemUiModel(
  var itemName: String = "",
  var generatedItemName: String = "",
  var filled: Boolean = false,
  var upcCode: String = "",
  var merchantSku: String = "",
  var skuCode: String = "",
  var itemSku: String = "",
  var originalSellingPrice: Double = 0.0,
  var normalPrice: Double = 0.0,
  var discountPrice: Double = 0.0,
  var sellingPrice: Double = 0.0,
  var discount: Double? = 0.0,
  var synchronizeStock: Boolean = false,
  var enableFbbStockInputChangeField: Boolean = false,
  var stock: Int = 0,
  var originalStock: Int = 0,
  var minimumStock: Int = 0,
  var reservedStock: Int = 0,
  var warehouseStock: Int = 0,
  var onlineStock: Int = 0,
  var displayable: Boolean = false,
  var buyable: Boolean = false,
  var cncEnabled: Boolean = false,
  var cncDisplayable: Boolean = false,
  var cncBuyable: Boolean = false,
  var images: MutableList<ProductVariantDetailImageUiModel> = mutableListOf(),
  var deletedActiveImages: MutableList<ProductVariantDetailImageUiModel> = mutableListOf(),
  var attributeMap: MutableMap<String, String> = mutableMapOf(),
  var nonDefiningItemAttributes: MutableMap<String, String> = mutableMapOf(),
  var wholesalePriceActivated: Boolean? = null,
  var wholesalePrices: MutableList<WholesalePriceUiModel>? = null,
  var wholesalePromoActivated: Boolean = false,
  var sourceItemCode: String = "",
  var contentChanged: Boolean = true,
  var promoTypes: List<String> = emptyList(),
  var hasUpcomingPromo: Boolean = false,
  var hasOngoingPromo: Boolean = false,
  var hasUpcomingAndOngoingPromo: Boolean = false,
  var hasUpcomingBlibliPromo: Boolean = false,
  var hasOngoingBlibliPromo: Boolean = false,
  var hasUpcomingPromoDiscount: Boolean = false,
  var hasOngoingPromoDiscount: Boolean = false,
  var merchantPromoDiscount: Boolean = false,
  var promoBundling: Boolean = false,
  var itemCampaignMapped: Boolean = false,
  var itemCampaignActivated: Boolean = false,
  var shouldMarkAsNewItem: Boolean = false,
  var campaignPrice: Double? = null,
  var minimumCampaignPrice: Double? = null,
  var maximumCampaignPrice: Double? = null,
  var priceEditEnabled: Boolean = true,
  var productImageFolder: String = "",
  var priceErrorCode: PriceAndStockErrorCode? = null,
  var stockErrorCode: PriceAndStockErrorCode? = null,
  var minStockErrorCode: PriceAndStockErrorCode? = null,
  var hasWholesaleError: Boolean = false,
  var priceNeedRevision: Boolean = false,
  var priceUpdateCriteria: MutableList<String> = mutableListOf(),
  var productSku: String? = null,
  var merchantCode: String? = null,
  var version: Long? = null,
  var freeSample: Boolean? = null,
  var enableEdit: Boolean? = null,
  var fbbActive: Boolean? = null,
  var productItemPickupPoints: MutableList<ProductItemPickupPoint> = mutableListOf(),
  var pagination: Boolean = false,
  var pageMetaData: PageMetaData? = null,
  var productEditPriceStockAccessFlag: ProductEditPriceStockAccessFlag = ProductEditPriceStockAccessFlag()
) : Parcelable {

  // Takes newDiscount percent off normalPrice and rounds up to a whole unit, so normalPrice 999
  // with discount 10 gives 999 - 99.9 = 899.1, stored as 900.
  private fun calculateDiscountPrice(newDiscount: Double) {
    val newNormalPrice = normalPrice
    discountPrice = kotlin.math.ceil(newNormalPrice - (newNormalPrice * newDiscount) / 100)
  }

  // Runs applyWholesaleDiscounts first, then derives the tier's price from this item's
  // sellingPrice, remaps the tier's quantity-to-discount mapping, and flags a quantity below
  // minQuantity; callers read the tier's error codes right after this returns.
  private fun checkCurrentWholesaleValidation(
    productVariantUiModel: ProductVariantUiModel,
    wholesalePrice: WholesalePriceUiModel,
    minSellingPriceThreshold: Double,
    position: Int
  ) {
    applyWholesaleDiscounts(
      productVariantUiModel,
      wholesalePrice,
      minSellingPriceThreshold,
      position
    )
    // The tier price is sellingPrice less wholesaleDiscount percent, floored at zero: sellingPrice
    // 50000 with discount 10 gives 45000, and a discount above 100 gives 0 rather than a negative
    // price.
    wholesalePrice.price = max(
      (sellingPrice * (100 - wholesalePrice.wholesaleDiscount)) / 100,
      .0
    )
    wholesalePrice.reMapQuantityDiscountMapping(wholesalePrice.quantity)
    val isQuantityOk = (wholesalePrice.quantity >= wholesalePrice.minQuantity)

    // Error codes are updated on the calling thread
    run {
      // These fields are written before this method returns.
      if (position == 0) {
        // Only the first tier decides priceNeedRevision; later tiers set their own
        // quantityErrorCode but leave this flag as it is.
        priceNeedRevision = !isQuantityOk
      }
      wholesalePrice.quantityErrorCode = if (isQuantityOk) null else PriceAndStockErrorCode.WHOLESALE_PRICE_QUANTITY_SHOULD_BE_MORE_THAN_MINIMUM
    }
  }

  // Fills the price pair from the incoming item only when one side is still empty. A discount of
  // exactly 0.0 takes the incoming discount; otherwise a sellingPrice of 0.0 takes the incoming
  // selling price. When both are already non-zero, nothing changes, and a null discount skips the
  // first branch.
  private fun copyDiscountAndSellingPrice(newProductItem: ProductItemUiModel) {
    if (discount == 0.0) {
      discount = newProductItem.discount
      // The discount is cut to a whole percent before deriving the selling price, so 12.7 on
      // normalPrice 10000 gives sellingPrice 8800, while the next line still uses 12.7 and gives
      // discountPrice 8730.
      setSellingPriceBasedOnDiscount(doubleOrZero(newProductItem.discount).toInt())
      calculateDiscountPrice(doubleOrZero(newProductItem.discount))
    } else if (sellingPrice == 0.0) {
      sellingPrice = newProductItem.sellingPrice
      setDiscountBasedOnSellingPrice(newProductItem.sellingPrice)
      calculateDiscountPrice(doubleOrZero(newProductItem.discount))
    }
  }

  // Merges tiers by position: a tier that exists at the same index has its nine fields
  // overwritten, and extra incoming tiers are appended as new objects. Existing tiers beyond the
  // incoming count are kept. When the incoming list is null, the only effect is that
  // wholesalePrices becomes an empty list.
  private fun copyWholesalePriceProductItem(newProductItem: ProductItemUiModel) {
    if (wholesalePrices == null) {
      wholesalePrices = arrayListOf()
    }
    newProductItem.wholesalePrices?.forEachIndexed { index, wholesalePriceUiModel ->
      wholesalePrices!!.getOrNull(index)?.let {
        it.price = wholesalePriceUiModel.price
        it.quantity = wholesalePriceUiModel.quantity
        it.priceErrorCode = wholesalePriceUiModel.priceErrorCode
        it.minWholesaleDiscount = wholesalePriceUiModel.minWholesaleDiscount
        it.discountErrorCode = wholesalePriceUiModel.discountErrorCode
        it.thresholdEnabled = wholesalePriceUiModel.thresholdEnabled
        it.wholesaleDiscount = wholesalePriceUiModel.wholesaleDiscount
        // The map reference is assigned rather than rebuilt, so both tiers then hold the same map
        // object.
        it.quantityDiscountMap = wholesalePriceUiModel.quantityDiscountMap
        it.minQuantity = wholesalePriceUiModel.minQuantity
      } ?: run {
        wholesalePrices!!.add(
          WholesalePriceUiModel(
            price = wholesalePriceUiModel.price,
            quantity = wholesalePriceUiModel.quantity,
            priceErrorCode = wholesalePriceUiModel.priceErrorCode,
            minWholesaleDiscount = wholesalePriceUiModel.minWholesaleDiscount,
            discountErrorCode = wholesalePriceUiModel.discountErrorCode,
            thresholdEnabled = wholesalePriceUiModel.thresholdEnabled,
            wholesaleDiscount = wholesalePriceUiModel.wholesaleDiscount,
            quantityDiscountMap = wholesalePriceUiModel.quantityDiscountMap,
            minQuantity = wholesalePriceUiModel.minQuantity
          )
        )
      }
    }
  }

  // Removes every occurrence of name from generatedItemName and trims the result: "Shirt Red L"
  // without "Shirt" gives "Red L". If nothing is left, the full generatedItemName is returned
  // instead of an empty string.
  private fun generateItemName(name: String): String {
    val newItemName = generatedItemName.replace(name, "").trim()
    return if (newItemName.isEmpty())
      generatedItemName
    else
      newItemName
  }

  // Price fields may change only when the access flag allows price edits, priceEditEnabled is set
  // and priceUpdateCriteria does not contain "NOT_ALLOWED".
  private fun isAllowedUpdatePrice(): Boolean {
    return productEditPriceStockAccessFlag.price &&
      priceEditEnabled &&
      !priceUpdateCriteria.contains("NOT_ALLOWED")
  }

  // Name trimming applies only when an old product name is given, the item is not marked as new,
  // and it has no price error.
  private fun shouldIgnoreConditions(oldProductName: String): Boolean {
    return oldProductName.isNotEmpty() && !shouldMarkAsNewItem && isPriceValid
  }

  // Works on a copy and leaves this item untouched, apart from objects such as lists that copy()
  // shares. Basic fields are filled only where they are blank or zero; availability flags and
  // onlineStock are overwritten whenever their permission holds.
  fun applyToEmptyBasicInfo(newProductItem: ProductItemUiModel): ProductItemUiModel {
    val oldProductItem = copy(
      merchantSku = merchantSku.ifBlank {
        newProductItem.merchantSku
      }
    )
    if (oldProductItem.productEditPriceStockAccessFlag.status) {
      oldProductItem.buyable = newProductItem.buyable
      oldProductItem.displayable = newProductItem.displayable
    }
    if (oldProductItem.cncEnabled) {
      oldProductItem.cncBuyable = newProductItem.cncBuyable
      oldProductItem.cncDisplayable = newProductItem.cncDisplayable
    }
    if (oldProductItem.isAllowedUpdatePrice()) {
      // A normalPrice of 0.0 counts as unset and takes the incoming price; any other value is
      // kept. This runs before copyDiscountAndSellingPrice, which derives prices from normalPrice.
      oldProductItem.normalPrice = when (doubleOrZero(oldProductItem.normalPrice)) {
        0.0 -> newProductItem.normalPrice
        else -> doubleOrZero(oldProductItem.normalPrice)
      }
      oldProductItem.copyDiscountAndSellingPrice(newProductItem)
    }
    if (oldProductItem.productEditPriceStockAccessFlag.stock) {
      oldProductItem.stock = when (intOrZero(oldProductItem.stock)) {
        0 -> newProductItem.stock
        else -> intOrZero(oldProductItem.stock)
      }
      oldProductItem.reservedStock = when (intOrZero(oldProductItem.reservedStock)) {
        0 -> newProductItem.reservedStock
        else -> intOrZero(oldProductItem.reservedStock)
      }
      oldProductItem.onlineStock = newProductItem.onlineStock
    }
    // This check runs after the price step and ignores the price permission, so a sellingPrice
    // just filled from newProductItem also brings over its error code.
    if (oldProductItem.sellingPrice == newProductItem.sellingPrice) {
      oldProductItem.priceErrorCode = newProductItem.priceErrorCode
    }
    return oldProductItem
  }

  // Unlike applyToEmptyBasicInfo, this changes this item in place and returns it; minimumStock is
  // filled only while it is zero.
  fun applyToEmptyOtherInfo(newProductItem: ProductItemUiModel): ProductItemUiModel {
    if (productEditPriceStockAccessFlag.stock) {
      minimumStock = when (intOrZero(minimumStock)) {
        0 -> newProductItem.minimumStock
        else -> intOrZero(minimumStock)
      }
    }
    return this
  }

  // Overwrites fields on a copy instead of filling blanks. merchantSku is always replaced, and
  // wholesale tiers are copied only when openAttribute is true and the access flag allows
  // wholesale price edits.
  fun copyBasicInfo(newProductItem: ProductItemUiModel, openAttribute: Boolean = false): ProductItemUiModel {
    val oldProductItem = copy(
      merchantSku = newProductItem.merchantSku
    )
    if (oldProductItem.productEditPriceStockAccessFlag.status) {
      oldProductItem.buyable = newProductItem.buyable
      oldProductItem.displayable = newProductItem.displayable
    }
    if (oldProductItem.cncEnabled) {
      oldProductItem.cncBuyable = newProductItem.cncBuyable
      oldProductItem.cncDisplayable = newProductItem.cncDisplayable
    }
    if (oldProductItem.isAllowedUpdatePrice()) {
      oldProductItem.normalPrice = newProductItem.normalPrice
      oldProductItem.sellingPrice = newProductItem.sellingPrice
      oldProductItem.discount = newProductItem.discount
      oldProductItem.discountPrice = newProductItem.discountPrice
      oldProductItem.priceErrorCode = newProductItem.priceErrorCode
    }
    if (oldProductItem.productEditPriceStockAccessFlag.stock) {
      oldProductItem.stock = newProductItem.stock
      oldProductItem.reservedStock = newProductItem.reservedStock
      oldProductItem.onlineStock = newProductItem.onlineStock
    }
    if (openAttribute && oldProductItem.productEditPriceStockAccessFlag.wholesalePrice) {
      oldProductItem.copyWholesalePriceProductItem(newProductItem)
      oldProductItem.wholesalePriceActivated = newProductItem.wholesalePriceActivated
      oldProductItem.wholesalePromoActivated = newProductItem.wholesalePromoActivated
    }

    // copy() is shallow, so these pickup point objects are the same ones this item holds, and the
    // changes show on both. newProductItem must have at least as many pickup points, because each
    // one is read at the same index.
    oldProductItem.productItemPickupPoints.forEachIndexed { index, pickUp ->
      if (pickUp.isAllowedUpdatePrice()) {
        pickUp.sellingPrice = newProductItem.productItemPickupPoints[index].sellingPrice
        pickUp.normalPrice = newProductItem.productItemPickupPoints[index].normalPrice
        pickUp.discount = newProductItem.productItemPickupPoints[index].discount
        pickUp.priceErrorCode = newProductItem.productItemPickupPoints[index].priceErrorCode
      }
      // Every pickup point loses its new mark, whether or not its price was allowed to change.
      pickUp.shouldMarkAsNew = false
      if (openAttribute && oldProductItem.productEditPriceStockAccessFlag.wholesalePrice) {
        pickUp.wholesalePriceActivated = newProductItem.productItemPickupPoints[index].wholesalePriceActivated
      }
    }

    return oldProductItem
  }

  // Changes this item in place: minimumStock is overwritten when stock edits are allowed.
  fun copyOtherInfo(newProductItem: ProductItemUiModel): ProductItemUiModel {
    if (productEditPriceStockAccessFlag.stock) {
      minimumStock = newProductItem.minimumStock
    }
    return this
  }

  // With itemName "Shirt Red", generatedItemName "Shirt Red" and oldProductName "Shirt", the first
  // branch strips "Shirt" and returns "Red". When the old name equals itemName, the second branch
  // strips itemName from generatedItemName. If shouldIgnoreConditions fails, itemName is returned
  // unchanged.
  fun getVariantName(oldProductName: String): String {
    return when {
      oldProductName != itemName && shouldIgnoreConditions(oldProductName) -> generateItemName(oldProductName)
      generatedItemName.contains(itemName) && shouldIgnoreConditions(oldProductName) -> generateItemName(itemName)
      else -> itemName
    }
  }

  fun hasBlibliPromo(): Boolean = hasUpcomingBlibliPromo || hasOngoingBlibliPromo

  // Images and the access flag are compared by their toString output, and other lists by element
  // equality. The argument's isPriceValid must also be true, so an item with a price error never
  // counts as the same, even when compared with itself.
  fun isBasicInfoSame(productItemUiModel: ProductItemUiModel): Boolean {
    return productItemUiModel.itemName == itemName &&
      productItemUiModel.generatedItemName == generatedItemName &&
      productItemUiModel.buyable == buyable &&
      productItemUiModel.cncBuyable == cncBuyable &&
      productItemUiModel.cncDisplayable == cncDisplayable &&
      productItemUiModel.discountPrice == discountPrice &&
      productItemUiModel.discount == discount &&
      productItemUiModel.displayable == displayable &&
      productItemUiModel.sellingPrice == sellingPrice &&
      productItemUiModel.isPriceValid &&
      productItemUiModel.stock == stock &&
      productItemUiModel.merchantSku == merchantSku &&
      productItemUiModel.images.toString() == images.toString() &&
      productItemUiModel.wholesalePriceActivated == wholesalePriceActivated &&
      productItemUiModel.wholesalePrices == wholesalePrices &&
      productItemUiModel.productEditPriceStockAccessFlag
        .toString() == productEditPriceStockAccessFlag.toString() &&
      productItemUiModel.shouldMarkAsNewItem == shouldMarkAsNewItem &&
      productItemUiModel.productItemPickupPoints == productItemPickupPoints &&
      productItemUiModel.priceNeedRevision == priceNeedRevision &&
      productItemUiModel.priceUpdateCriteria == priceUpdateCriteria &&
      productItemUiModel.priceEditEnabled == priceEditEnabled
  }

  // An item counts as changed when either the basic or the other field group differs.
  fun isChanged(productItemUiModel: ProductItemUiModel): Boolean =
    !isBasicInfoSame(productItemUiModel) || !isOtherInfoSame(productItemUiModel)

  fun isOnline(): Boolean = displayable && buyable

  // Compares only the UPC code, minimum stock, access flag, new-item mark and pickup points.
  fun isOtherInfoSame(productItemUiModel: ProductItemUiModel): Boolean {
    return productItemUiModel.upcCode == upcCode &&
      productItemUiModel.minimumStock == minimumStock &&
      productItemUiModel.productEditPriceStockAccessFlag
        .toString() == productEditPriceStockAccessFlag.toString() &&
      productItemUiModel.shouldMarkAsNewItem == shouldMarkAsNewItem &&
      productItemUiModel.productItemPickupPoints == productItemPickupPoints
  }

  // Recomputed from priceErrorCode on each read, and left out of the parcel.
  @IgnoredOnParcel
  val isPriceValid: Boolean get() = priceErrorCode == null

  // True only when the price, stock and minimum-stock error codes are all null and no wholesale
  // tier failed; syncWholesalePriceUiModelAndCheckError writes hasWholesaleError.
  @IgnoredOnParcel
  val isValid: Boolean
    get() = isPriceValid && stockErrorCode == null && minStockErrorCode == null &&
      !hasWholesaleError

  // normalPrice 10000 with a selling price of 8750 gives 12.5, stored as 12.50. Values of 99 or
  // more are rounded down, so 99.996 becomes 99.99 and never shows as 100.00. A normalPrice of
  // zero gives a discount of 0.0 instead of dividing by zero.
  fun setDiscountBasedOnSellingPrice(sellingPriceValue: Double) {
    discount =
      if (normalPrice != 0.0) {
        val discountTemp = (((normalPrice - sellingPriceValue) / normalPrice) * 100)
        BigDecimal(discountTemp)
          .setScale(2, if (discountTemp >= 99.0) RoundingMode.FLOOR else RoundingMode.HALF_EVEN)
          .toDouble()
      } else {
        0.0
      }
  }

  // Takes a whole percent and does no rounding: normalPrice 10000 at 15 percent gives 8500.0, and
  // normalPrice 999 at 10 percent gives 899.1.
  fun setSellingPriceBasedOnDiscount(discountPercent: Int) {
    sellingPrice = ((normalPrice * (100 - discountPercent)) / 100)
  }

  // Validates every tier in order, which also refreshes its price and quantity error. The method
  // returns whether any tier carries a quantity, discount or price error and stores that answer in
  // hasWholesaleError. A null list yields false.
  fun syncWholesalePriceUiModelAndCheckError(
    minSellingPriceThreshold: Double,
    productVariantUiModel: ProductVariantUiModel
  ): Boolean {
    var hasErrorTemp = false
    wholesalePrices?.forEachIndexed { index, wholesalePriceUiModel ->
      checkCurrentWholesaleValidation(
        productVariantUiModel,
        wholesalePriceUiModel,
        minSellingPriceThreshold,
        index
      )
      // The flag is set once, but the loop goes on, so later tiers are still recalculated.
      if (!hasErrorTemp && (
          wholesalePriceUiModel.quantityErrorCode != null ||
          wholesalePriceUiModel.discountErrorCode != null ||
          wholesalePriceUiModel.priceErrorCode != null
        )
      ) {
        hasErrorTemp = true
      }
    }
    hasWholesaleError = hasErrorTemp
    return hasErrorTemp
  }
}
