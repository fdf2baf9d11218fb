/*
 * Holds one product item's price, stock, status, promo and wholesale state at one pickup point,
 * and merges values from another instance into a copy without touching the receiver's own fields.
 * The two copy methods apply the same permission gates (price access, stock rules, status and
 * delivery, CNC), but one overwrites values while the other only fills fields that are zero. The
 * wholesale tiers are checked by syncWholesalePriceUiModelAndCheckError, which stores the result
 * in hasWholesaleError for isValid to read. Parcel writing and reading follow one fixed field
 * order, so both must change together.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import app.util4.orDefault
import android.os.Parcel
import android.os.Parcelable
import app.device.applyWholesaleDiscounts
import app.util4.AppUtils2
import java.math.BigDecimal
import java.math.RoundingMode
import product.wholesale.PriceCriteriaChecker

/**
 * copy() on this data class is shallow, so a copy shares the wholesalePrices list, its entries and
 * productEditPriceStockAccessFlag with the instance it came from.
 */
data class ProductItemPickupPoint(
  var uuid: String = "",
  var itemSku: String = "",
  var sellerSku: String = "",
  var productSku: String = "",
  var pickupPointId: String = "",
  var pickupPointName: String = "",
  var addressName: String = "",
  var productItemName: String = "",
  var display: Boolean = false,
  var delivery: Boolean = true,
  var buyable: Boolean = false,
  var cncBuyable: Boolean = false,
  var cncDisplayable: Boolean = false,
  var fbbActive: Boolean = false,
  var cncEnabled: Boolean = false,
  var hasGeoLocation: Boolean = false,
  var wholesalePriceActivated: Boolean? = false,
  var defaultAddress: Boolean = false,
  var discount: Double = 0.0,
  var normalPrice: Double = 0.0,
  var originalSellingPrice: Double = 0.0,
  var sellingPrice: Double = 0.0,
  var stock: Int = 0,
  var originalStock: Int = 0,
  var minimumStock: Int = 0,
  var warehouseStock: Int = 0,
  var onlineStock: Int = 0,
  var reservedStock: Int = 0,
  var synchronizeStock: Boolean = false,
  var originalSynchronizeStock: Boolean = false,
  var shouldMarkAsNew: Boolean = false,
  var isNewL5: Boolean = false,
  var merchantPromoDiscount: Boolean = false,
  var promoBundling: Boolean = false,
  var itemCampaignMapped: Boolean = false,
  var itemCampaignActivated: Boolean = false,
  var hasWholesaleError: Boolean = false,
  var priceNeedRevision: Boolean = false,
  var priceEditEnabled: Boolean = true,
  var priceUpdateCriteria: List<String> = arrayListOf(),
  var wholesalePrices: MutableList<WholesalePriceUiModel>? = null,
  var upcCode: String = "",
  var priceErrorCode: PriceAndStockErrorCode? = null,
  var stockErrorCode: PriceAndStockErrorCode? = null,
  var hasUpcomingPromo: Boolean = false,
  var hasOngoingPromo: Boolean = false,
  var hasUpcomingAndOngoingPromo: Boolean = false,
  var hasUpcomingPromoDiscount: Boolean = false,
  var hasOngoingPromoDiscount: Boolean = false,
  var hasUpcomingBlibliPromo: Boolean = false,
  var hasOngoingBlibliPromo: Boolean = false,
  var promoTypes: List<String> = emptyList(),
  var minimumCampaignPrice: Double? = null,
  var maximumCampaignPrice: Double? = null,
  var productEditPriceStockAccessFlag: ProductEditPriceStockAccessFlag = ProductEditPriceStockAccessFlag(),
  var campaignPrice: Double? = null
) : Parcelable {
  // Validates one wholesale tier at the given index; only syncWholesalePriceUiModelAndCheckError
  // calls it, inside wholesalePrices?.forEachIndexed, so the list is non-null here.
  private suspend fun checkCurrentWholesaleValidation(
    productVariant: ProductVariantUiModel,
    wholesalePrice: WholesalePriceUiModel,
    basePrice: Double,
    position: Int
  ) {
    applyWholesaleDiscounts(
      productVariant,
      wholesalePrice,
      basePrice,
      position
    )
    // The quantity mapping is rebuilt after discounts are applied, and the list-level checks below
    // then run against those updated values.
    wholesalePrice.reMapQuantityDiscountMapping(wholesalePrice.quantity)
    // Passes whether the tier meets its minimum; for example, quantity 5 with minQuantity 10 gives
    // false.
    PriceCriteriaChecker.updateQuantityValidity(
      position,
      wholesalePrices.orDefault { mutableListOf() },
      wholesalePrice.quantity >= wholesalePrice.minQuantity
    )
    PriceCriteriaChecker.validateWholesalePrices(
      position,
      wholesalePrices.orDefault { mutableListOf() }
    )
    // This is assigned last, so the tier's final priceErrorCode depends only on this check; a
    // price of 0.5 gives WHOLESALE_PRICE_CANNOT_BE_ZERO, and 1.0 gives null.
    wholesalePrice.priceErrorCode = if (AppUtils2.doubleOrZero(wholesalePrice.price) < 1.0) {
      PriceAndStockErrorCode.WHOLESALE_PRICE_CANNOT_BE_ZERO
    } else {
      null
    }
  }
  // Fills whichever of discount or sellingPrice is zero and derives the other from normalPrice, so
  // normalPrice must be set first. If both are non-zero, nothing changes.
  private fun copyDiscountAndSellingPrice(newProductItemPickupPoint: ProductItemPickupPoint) {
    if (discount == 0.0) {
      discount = newProductItemPickupPoint.discount
      // The discount is truncated to Int here, so a new discount of 12.75 sets the price as if it
      // were 12.
      setSellingPriceBasedOnDiscount(newProductItemPickupPoint.discount.toInt())
    } else if (sellingPrice == 0.0) {
      sellingPrice = newProductItemPickupPoint.sellingPrice
      setDiscountBasedOnSellingPrice(newProductItemPickupPoint.sellingPrice)
    }
  }
  // Merges tiers by index: an existing tier at the same position is updated in place, and any
  // extra incoming tier is appended. Own tiers beyond the incoming list's size are kept, and a
  // null incoming list only makes sure the own list exists.
  private fun copyWholesalePrice(newProductItemPickupPoint: ProductItemPickupPoint) {
    if (wholesalePrices == null) {
      wholesalePrices = arrayListOf()
    }

    newProductItemPickupPoint.wholesalePrices?.forEachIndexed { index, newWholesalePriceUiModel ->
      wholesalePrices!!.getOrNull(index)?.apply {
        price = newWholesalePriceUiModel.price
        quantity = newWholesalePriceUiModel.quantity
        priceErrorCode = newWholesalePriceUiModel.priceErrorCode
        minWholesaleDiscount = newWholesalePriceUiModel.minWholesaleDiscount
        discountErrorCode = newWholesalePriceUiModel.discountErrorCode
        thresholdEnabled = newWholesalePriceUiModel.thresholdEnabled
        wholesaleDiscount = newWholesalePriceUiModel.wholesaleDiscount
        quantityDiscountMap = newWholesalePriceUiModel.quantityDiscountMap
        minQuantity = newWholesalePriceUiModel.minQuantity
      } ?: run {
        wholesalePrices!!.add(
          WholesalePriceUiModel(
            newWholesalePriceUiModel.quantity,
            newWholesalePriceUiModel.minQuantity,
            newWholesalePriceUiModel.minWholesaleDiscount,
            newWholesalePriceUiModel.wholesaleDiscount,
            newWholesalePriceUiModel.price,
            newWholesalePriceUiModel.thresholdEnabled,
            priceErrorCode = newWholesalePriceUiModel.priceErrorCode,
            discountErrorCode = newWholesalePriceUiModel.discountErrorCode,
            quantityDiscountMap = newWholesalePriceUiModel.quantityDiscountMap
          )
        )
      }
    }
  }

  // Returns a modified copy that overwrites price, stock, status, CNC and optionally wholesale
  // values with the incoming ones, each only where its permission check passes. The receiver's own
  // scalar fields stay unchanged.
  fun copyProductPickupPointInfo(
    newProductItemPickupPoint: ProductItemPickupPoint,
    shouldCopyWholesale: Boolean,
    wholesaleEnabled: Boolean,
    isCncPath: Boolean,
    isLocked: Boolean
  ): ProductItemPickupPoint {
    // This is evaluated on the receiver before copying; the copy has identical values, so the
    // result is the same.
    val isCurrentItemStockAllowedToBeModified =
      isCurrentItemStockAllowedToBeModified(
        wholesaleEnabled,
        isCncPath,
        isLocked
      )
    val productItemPickupPoint = this.copy()
    if (productItemPickupPoint.isAllowedUpdatePrice()) {
      productItemPickupPoint.normalPrice = newProductItemPickupPoint.normalPrice
      productItemPickupPoint.sellingPrice = newProductItemPickupPoint.sellingPrice
      productItemPickupPoint.discount = newProductItemPickupPoint.discount
      // The incoming price error code replaces the existing one together with the prices it
      // belongs to.
      productItemPickupPoint.priceErrorCode = newProductItemPickupPoint.priceErrorCode
    }

    if (productItemPickupPoint.productEditPriceStockAccessFlag.stock && isCurrentItemStockAllowedToBeModified) {
      productItemPickupPoint.stock = newProductItemPickupPoint.stock
    }

    // This is cleared on every merge, whatever the permission checks decide.
    productItemPickupPoint.shouldMarkAsNew = false

    // Buyable and display are copied only when status access is granted and the point delivers.
    if (productItemPickupPoint.productEditPriceStockAccessFlag.status && productItemPickupPoint.delivery) {
      productItemPickupPoint.buyable = newProductItemPickupPoint.buyable
      productItemPickupPoint.display = newProductItemPickupPoint.display
    }

    if (productItemPickupPoint.cncEnabled) {
      productItemPickupPoint.cncDisplayable = newProductItemPickupPoint.cncDisplayable
      productItemPickupPoint.cncBuyable = newProductItemPickupPoint.cncBuyable
    }

    // Unlike copyProductPickupPointWithEmptyField, this path does not check the wholesalePrice
    // access flag.
    if (shouldCopyWholesale) {
      productItemPickupPoint.copyWholesalePrice(newProductItemPickupPoint)
      productItemPickupPoint.wholesalePriceActivated =
        newProductItemPickupPoint.wholesalePriceActivated
    }
    return productItemPickupPoint
  }

  // Works like copyProductPickupPointInfo, but normalPrice, stock and discount or selling price
  // are taken from the incoming point only where the own value is zero. For example, own stock 0
  // and incoming 15 gives 15, while own stock 4 stays 4.
  @Suppress("ComplexMethod")
  fun copyProductPickupPointWithEmptyField(
    newProductItemPickupPoint: ProductItemPickupPoint,
    shouldCopyWholesale: Boolean,
    wholesaleEnabled: Boolean,
    isCncPath: Boolean,
    isLocked: Boolean
  ): ProductItemPickupPoint {
    val isCurrentItemStockAllowedToBeModified =
      isCurrentItemStockAllowedToBeModified(
        wholesaleEnabled,
        isCncPath,
        isLocked
      )
    val productItemPickupPoint = this.copy()
    // normalPrice is resolved before copyDiscountAndSellingPrice because that method derives the
    // missing price value from it.
    if (productItemPickupPoint.isAllowedUpdatePrice()) {
      productItemPickupPoint.normalPrice =
        if (AppUtils2.doubleOrZero(productItemPickupPoint.normalPrice) == 0.0) {
          newProductItemPickupPoint.normalPrice
        } else {
          AppUtils2.doubleOrZero(productItemPickupPoint.normalPrice)
        }
      productItemPickupPoint.copyDiscountAndSellingPrice(newProductItemPickupPoint)
      // The error code is always taken when price editing is allowed, even when no price value was
      // filled.
      productItemPickupPoint.priceErrorCode = newProductItemPickupPoint.priceErrorCode
    }

    if (productItemPickupPoint.productEditPriceStockAccessFlag.stock && isCurrentItemStockAllowedToBeModified) {
      productItemPickupPoint.stock =
        if (AppUtils2.intOrZero(productItemPickupPoint.stock) == 0) {
          newProductItemPickupPoint.stock
        } else {
          AppUtils2.intOrZero(productItemPickupPoint.stock)
        }
    }

    if (productItemPickupPoint.productEditPriceStockAccessFlag.status && productItemPickupPoint.delivery) {
      productItemPickupPoint.buyable = newProductItemPickupPoint.buyable
      productItemPickupPoint.display = newProductItemPickupPoint.display
    }

    if (productItemPickupPoint.cncEnabled) {
      productItemPickupPoint.cncBuyable = newProductItemPickupPoint.cncBuyable
      productItemPickupPoint.cncDisplayable = newProductItemPickupPoint.cncDisplayable
    }

    productItemPickupPoint.shouldMarkAsNew = false

    // Wholesale tiers are merged here only when the caller asks for it and wholesalePrice access
    // is also granted.
    if (shouldCopyWholesale && productItemPickupPoint.productEditPriceStockAccessFlag.wholesalePrice) {
      productItemPickupPoint.copyWholesalePrice(newProductItemPickupPoint)
      productItemPickupPoint.wholesalePriceActivated =
        newProductItemPickupPoint.wholesalePriceActivated
    }
    return productItemPickupPoint
  }

  fun hasPromoDiscount() = hasOngoingPromoDiscount || hasUpcomingPromoDiscount

  // All three conditions are needed; a "NOT_ALLOWED" entry anywhere in priceUpdateCriteria blocks
  // price edits, and the match must be exact.
  fun isAllowedUpdatePrice(): Boolean =
    productEditPriceStockAccessFlag.price &&
      priceEditEnabled &&
      !priceUpdateCriteria.contains("NOT_ALLOWED")

  // A locked item always allows stock edits. On the CNC path, stock is editable only when it is
  // not synchronized. Otherwise the condition reduces to: not editable when fbbActive and
  // (isNewL5, or wholesale disabled, or synchronizeStock). For example, fbbActive with isNewL5
  // false, wholesale enabled and no sync gives true.
  fun isCurrentItemStockAllowedToBeModified(
    wholesaleEnabled: Boolean,
    isCncPath: Boolean,
    isLocked: Boolean
  ): Boolean {
    var isStockBeModified = true
    if (isLocked) return true
    if (isCncPath) {
      isStockBeModified = !synchronizeStock
    } else {
      if ((fbbActive && isNewL5 && fbbActive) || (
          fbbActive && (!wholesaleEnabled || synchronizeStock)
        )
      ) {
        isStockBeModified = false
      }
    }

    return isStockBeModified
  }

  // A price is valid only when no price error code is set; prices are not recomputed here.
  fun isPriceValid(): Boolean = priceErrorCode == null

  // hasWholesaleError only reflects the last run of syncWholesalePriceUiModelAndCheckError, or
  // whatever value was copied or unparceled.
  fun isValid(): Boolean = isPriceValid() && stockErrorCode == null && !hasWholesaleError

  // The discount is the percentage by which the new selling price is below normalPrice, kept to
  // two decimals. For example, 200 and 150 gives 25.0, and 100 and 120 gives -20.0. A zero
  // normalPrice gives 0.
  fun setDiscountBasedOnSellingPrice(newSellingPrice: Double) {
    if (normalPrice != .0) {
      val discount = (
        (
          normalPrice
            - newSellingPrice
          ) / normalPrice
        ) * 100
      // FLOOR at 99 and above keeps a near-total discount from rounding up; for example, 100000
      // and 1 gives 99.999, which becomes 99.99 rather than 100.00.
      val roundingMode =
        if (discount >= 99) RoundingMode.FLOOR else RoundingMode.HALF_EVEN
      // BigDecimal(Double) takes the exact binary value of the double, so the rounding acts on
      // that value.
      this.discount =
        BigDecimal(discount)
          /* Discount percentage set 2 digit after comma */
          .setScale(2, roundingMode)
          .let {
            it.toDouble()
          }
    } else {
      this.discount = .0
    }
  }

  fun setSellingPriceBasedOnDiscount(newDiscount: Int) {
    // The discount is a whole percentage; for example, normalPrice 200 and discount 25 gives 200 *
    // 75 / 100 = 150.0.
    sellingPrice = normalPrice * (100 - newDiscount.toInt()) / 100
  }

  // Delivery must be on; display or buyable alone is not enough.
  fun shouldTurnOnToggleForOnline() = (display || buyable) && delivery

  // Checks every tier in order and records in hasWholesaleError whether any tier has a quantity,
  // discount or price error. A null list gives false.
  suspend fun syncWholesalePriceUiModelAndCheckError(
    basePrice: Double,
    productVariant: ProductVariantUiModel
  ): Boolean {
    var isError = false
    wholesalePrices
      ?.forEachIndexed { index, wholesalePriceUiModel ->
        checkCurrentWholesaleValidation(
          productVariant,
          wholesalePriceUiModel,
          basePrice,
          index
        )
        // Once isError is true it stays true, but the loop goes on so every tier's error codes are
        // still refreshed.
        if (!isError) {
          isError =
            wholesalePriceUiModel.quantityErrorCode != null ||
              wholesalePriceUiModel.discountErrorCode != null ||
              wholesalePriceUiModel.priceErrorCode != null
        }
      }
    hasWholesaleError = isError
    return isError
  }

  // The write order must match the read order in createFromParcel exactly, and new fields must be
  // added in the same place in both. Nullable values are preceded by a 0 or 1 presence marker, and
  // booleans are written as 1 or 0.
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(uuid)
    parcel.writeString(itemSku)
    parcel.writeString(sellerSku)
    parcel.writeString(productSku)
    parcel.writeString(pickupPointId)
    parcel.writeString(pickupPointName)
    parcel.writeString(addressName)
    parcel.writeString(productItemName)
    parcel.writeInt(if (display) 1 else 0)
    parcel.writeInt(if (delivery) 1 else 0)
    parcel.writeInt(if (buyable) 1 else 0)
    parcel.writeInt(if (cncBuyable) 1 else 0)
    parcel.writeInt(if (cncDisplayable) 1 else 0)
    parcel.writeInt(if (fbbActive) 1 else 0)
    parcel.writeInt(if (cncEnabled) 1 else 0)
    parcel.writeInt(if (hasGeoLocation) 1 else 0)
    if (wholesalePriceActivated == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (wholesalePriceActivated!!) 1 else 0)
    }
    parcel.writeInt(if (defaultAddress) 1 else 0)
    parcel.writeDouble(discount)
    parcel.writeDouble(normalPrice)
    parcel.writeDouble(originalSellingPrice)
    parcel.writeDouble(sellingPrice)
    parcel.writeInt(stock)
    parcel.writeInt(originalStock)
    parcel.writeInt(minimumStock)
    parcel.writeInt(warehouseStock)
    parcel.writeInt(onlineStock)
    parcel.writeInt(reservedStock)
    parcel.writeInt(if (synchronizeStock) 1 else 0)
    parcel.writeInt(if (originalSynchronizeStock) 1 else 0)
    parcel.writeInt(if (shouldMarkAsNew) 1 else 0)
    parcel.writeInt(if (isNewL5) 1 else 0)
    parcel.writeInt(if (merchantPromoDiscount) 1 else 0)
    parcel.writeInt(if (promoBundling) 1 else 0)
    parcel.writeInt(if (itemCampaignMapped) 1 else 0)
    parcel.writeInt(if (itemCampaignActivated) 1 else 0)
    parcel.writeInt(if (hasWholesaleError) 1 else 0)
    parcel.writeInt(if (priceNeedRevision) 1 else 0)
    parcel.writeInt(if (priceEditEnabled) 1 else 0)
    parcel.writeStringList(priceUpdateCriteria)
    if (wholesalePrices == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(wholesalePrices!!.size)
      // The tier count is written before the tiers so the reader knows how many to read back.
      for (item in wholesalePrices!!) item.writeToParcel(parcel, flags)
    }

    parcel.writeString(upcCode)
    if (priceErrorCode == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Enums are stored by name and read back with valueOf, so renaming a constant makes older
      // parcels fail to read.
      parcel.writeString(priceErrorCode!!.name)
    }

    if (stockErrorCode == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(stockErrorCode!!.name)
    }
    parcel.writeInt(if (hasUpcomingPromo) 1 else 0)
    parcel.writeInt(if (hasOngoingPromo) 1 else 0)
    parcel.writeInt(if (hasUpcomingAndOngoingPromo) 1 else 0)
    parcel.writeInt(if (hasUpcomingPromoDiscount) 1 else 0)
    parcel.writeInt(if (hasOngoingPromoDiscount) 1 else 0)
    parcel.writeInt(if (hasUpcomingBlibliPromo) 1 else 0)
    parcel.writeInt(if (hasOngoingBlibliPromo) 1 else 0)
    parcel.writeStringList(promoTypes)
    if (minimumCampaignPrice == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(minimumCampaignPrice!!)
    }

    if (maximumCampaignPrice == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(maximumCampaignPrice!!)
    }

    // The access flag writes its own fields at this point, so the reader must call its CREATOR at
    // the same position.
    productEditPriceStockAccessFlag.writeToParcel(parcel, flags)

    if (campaignPrice == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(campaignPrice!!)
    }
  }

  // Returns 0 because no file descriptors are written.
  override fun describeContents(): Int = 0

  // As a companion named CREATOR, this is exposed as the static CREATOR field that Android looks
  // up for Parcelable classes.
  companion object CREATOR : Parcelable.Creator<ProductItemPickupPoint> {

    /**
     * The reads are passed as positional constructor arguments, so their order follows the
     * constructor's parameter order. The !! on strings relies on those fields having been written
     * as non-null.
     */
    override fun createFromParcel(parcel: Parcel) = ProductItemPickupPoint(
      parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
      parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
      parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
      parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
      parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
      parcel.readInt() != 0,
      if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readInt() != 0
      },
      parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble(),
      parcel.readDouble(), parcel.readDouble(), parcel.readInt(),
      parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
      parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
      parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
      parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
      parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
      parcel.createStringArrayList()!!,
      if (parcel.readInt() == 0) {
        null
      } else {
        // The list is rebuilt from the count written before the items, one tier per CREATOR call.
        ArrayList<WholesalePriceUiModel>()
          .apply {
            repeat(parcel.readInt()) {
              this.add(WholesalePriceUiModel.CREATOR.createFromParcel(parcel))
            }
          }
      },
      parcel.readString()!!,
      if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readString()
          .let { PriceAndStockErrorCode.valueOf(it!!) }
      },
      if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readString()
          .let { PriceAndStockErrorCode.valueOf(it!!) }
      },
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.createStringArrayList()!!,
      if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readDouble()
      },
      if (parcel.readInt() == 0) {
        null
      } else {
        parcel.readDouble()
      },
      ProductEditPriceStockAccessFlag.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * Returns an array with every slot null, for the framework to fill.
     */
    override fun newArray(size: Int): Array<ProductItemPickupPoint?> = arrayOfNulls(size)
  }
}
