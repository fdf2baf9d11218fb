/*
 * Holds one order package's state for display and derives display flags from its status code,
 * product type code and delivery type, with compound checks built from the single-code checks. The
 * two time-window checks also compare a stored Date with the current clock at each call. Parceling
 * is written by hand: writeToParcel and Creator.createFromParcel must keep the same field order,
 * with the customer and shipping models written inline between the scalar fields.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class OrderExternalPackageInfoUiModel(
  var customerId: String = "",
  var customerNote: String = "",
  var autoCancelTimestamp: Date? = null,
  var fastFulfillmentTimestamp: Date? = null,
  var packageId: String = "",
  var productTypeCode: String = "",
  var status: String = "",
  var orderExternalPackageCustomerInfoUiModel: OrderExternalPackageCustomerInfoUiModel = OrderExternalPackageCustomerInfoUiModel(),
  var orderExternalPackageShippingInfoUiModel: OrderExternalPackageShippingInfoUiModel = OrderExternalPackageShippingInfoUiModel(),
  var packageCreated: Boolean = false,
  var stockHolmOrder: Boolean = false,
  var merchantDeliveryType: String = "",
  var merchantPaidDate: Date? = null,
  var cashlessHandover: Boolean = false,
  var airwayBillStatus: Boolean = false,
  var customerCylaRiaRoom: String = "",
  var bookingId: String = "",
  var sellerWalletUrl: String = "",
  var isMerchantPaid: Boolean = false,
  var settlementPeriod: String = "",
  var settlementInfoRedirectionLink: String = "",
  var bookNowEligible: Boolean = false,
  var bookNowTime: Date? = null,
  var retriggerEligible: Boolean = false,
  var retriggerTime: Date? = null
) : Parcelable {
  /**
   * Tests the same product type code as isRegular, plus a non-null auto-cancel timestamp; it does
   * not check whether that time has passed.
   */
  fun hasAutoCancel() =
    autoCancelTimestamp != null && productTypeCode == "1"

  /**
   * True only for product code "1" with status "FP", a fast-fulfillment timestamp and
   * stockHolmOrder false.
   */
  fun hasResponseRecommendation() =
    fastFulfillmentTimestamp != null && isRegular() && isNew() && !stockHolmOrder

  fun isBigProduct() = productTypeCode == "2"

  fun isBopis() = productTypeCode == "3"

  /**
   * Covers status "X", "DF", "NDF" and "DC"; any other status, including an empty one, gives
   * false.
   */
  fun isCancel() = isCancelled() || isDeliveryFailed()

  fun isCancelled() = status == "X"

  /**
   * Cashless applies only to DROPSHIP delivery; cashlessHandover alone is ignored for PICKUP or
   * other types.
   */
  fun isCashless() = isDropshipDelivery() && cashlessHandover

  fun isDelivered() = status == "D"

  fun isDeliveryFailed() =
    status == "DF" || status == "NDF" || status == "DC"

  fun isDropshipDelivery() =
    merchantDeliveryType == "DROPSHIP"

  /**
   * Matches status "PU", "BP", "ES", "NCX" or "CX".
   */
  fun isInProcess() =
    isWaitingForCourier() || isWaitingForPickup() || isReceivedByLogistic()

  fun isNew() = status == "FP"

  fun isPickupDelivery() =
    merchantDeliveryType == "PICKUP"

  fun isReceivedByLogistic() =
    status == "NCX" || status == "CX"

  fun isRegular() = productTypeCode == "1"

  fun isRegularDropship() = isRegular() && isDropshipDelivery()

  fun isRegularPickup() = isRegular() && isPickupDelivery()

  /**
   * The deadline must be strictly later than now: a timestamp 1000 ms ahead gives true, and one
   * equal to now or earlier gives false.
   */
  fun isValidAutoCancel() =
    autoCancelTimestamp != null && hasAutoCancel() && autoCancelTimestamp!!.time > Date().time

  /**
   * Like isValidAutoCancel, the window is open only while now is strictly before the stored
   * timestamp.
   */
  fun isValidResponseRecommendation() =
    fastFulfillmentTimestamp != null && hasResponseRecommendation() &&
            Date().time < fastFulfillmentTimestamp!!.time

  fun isWaitingForCourier() = status == "PU"

  fun isWaitingForPickup() =
    status == "BP" || status == "ES"

  fun shouldShowShippingCost() = isBigProduct()

  /**
   * Example: a product code "1" package with DROPSHIP delivery and cashlessHandover true gives
   * false, while the same package with PICKUP delivery gives true.
   */
  fun shouldShowShippingCostAndInsuranceAndInsured() = !isCashless() && isRegular()

  fun shouldShowTwoHourDeliveryIcon() =
    orderExternalPackageShippingInfoUiModel.currentLogisticOptionCode == "HOUR_DEL"

  /**
   * Returns 0 because no file descriptors are written.
   */
  override fun describeContents() = 0

  /**
   * Booleans go in as 1 or 0 ints and Dates as serializables, so null Dates survive. Any change
   * here must be mirrored in createFromParcel in the same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) =
    with(dest) {
      writeString(customerId)
      writeString(customerNote)
      writeSerializable(autoCancelTimestamp)
      writeSerializable(fastFulfillmentTimestamp)
      writeString(packageId)
      writeString(productTypeCode)
      writeString(status)
      // The nested models write their fields at this point in the stream, so createFromParcel must
      // read them at the same point.
      orderExternalPackageCustomerInfoUiModel.writeToParcel(this, flags)
      orderExternalPackageShippingInfoUiModel.writeToParcel(this, flags)
      writeInt(if (packageCreated) 1 else 0)
      writeInt(if (stockHolmOrder) 1 else 0)
      writeString(merchantDeliveryType)
      writeSerializable(merchantPaidDate)
      writeInt(if (cashlessHandover) 1 else 0)
      writeInt(if (airwayBillStatus) 1 else 0)
      writeString(customerCylaRiaRoom)
      writeString(bookingId)
      writeString(sellerWalletUrl)
      writeInt(if (isMerchantPaid) 1 else 0)
      writeString(settlementPeriod)
      writeString(settlementInfoRedirectionLink)
      writeInt(if (bookNowEligible) 1 else 0)
      writeSerializable(bookNowTime)
      writeInt(if (retriggerEligible) 1 else 0)
      writeSerializable(retriggerTime)
    }

  class Creator : Parcelable.Creator<OrderExternalPackageInfoUiModel> {
    /**
     * Reads fields in the exact order writeToParcel wrote them. The readString()!! calls rely on
     * writeToParcel always writing non-null Strings, which the non-null String fields ensure.
     */
    override fun createFromParcel(parcel: Parcel) =
      with(parcel) {
        OrderExternalPackageInfoUiModel(
          customerId = readString()!!,
          customerNote = readString()!!,
          autoCancelTimestamp = readSerializable() as Date?,
          fastFulfillmentTimestamp = readSerializable() as Date?,
          packageId = readString()!!,
          productTypeCode = readString()!!,
          status = readString()!!,
          orderExternalPackageCustomerInfoUiModel = parcelableCreator<OrderExternalPackageCustomerInfoUiModel>().createFromParcel(
            this
          ),
          orderExternalPackageShippingInfoUiModel = parcelableCreator<OrderExternalPackageShippingInfoUiModel>().createFromParcel(
            this
          ),
          packageCreated = readInt() != 0,
          stockHolmOrder = readInt() != 0,
          merchantDeliveryType = readString()!!,
          merchantPaidDate = readSerializable() as Date?,
          cashlessHandover = readInt() != 0,
          airwayBillStatus = readInt() != 0,
          customerCylaRiaRoom = readString()!!,
          bookingId = readString()!!,
          sellerWalletUrl = readString()!!,
          isMerchantPaid = readInt() != 0,
          settlementPeriod = readString()!!,
          settlementInfoRedirectionLink = readString()!!,
          bookNowEligible = readInt() != 0,
          bookNowTime = readSerializable() as Date?,
          retriggerEligible = readInt() != 0,
          retriggerTime = readSerializable() as Date?
        )
      }

    /**
     * Returns an array of nulls of the requested size for the framework to fill.
     */
    override fun newArray(size: Int) = arrayOfNulls<OrderExternalPackageInfoUiModel>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderExternalPackageInfoUiModel> = Creator()
  }
}
