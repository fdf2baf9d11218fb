/*
 * Holds the display data for one order item, classifies it by its status and promo fields, and
 * carries it between Android components as a Parcelable. Status checks look the status up in code
 * sets held by filter singletons, and promo checks compare fixed type strings. writeToParcel
 * writes every field in a fixed order, and Creator.createFromParcel reads them back in that same
 * order. CREATOR exposes the Creator to the framework.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcel
import android.os.Parcelable
import app.order.filter.DraftExcludedFilter
import app.order.filter.ExcludedCodeFilter
import app.order.filter.FulfillmentPendingCodeFilter
import app.order.filter.PickupCancelProcessCodeFilter
import com.midarix.blibli.mta.lib.model.sharedpreference.SettlementInfoModel
import strings.StringUtils
import java.util.Date

/**
 * Every property has a default, so an empty item can be built with no arguments. All properties
 * are mutable.
 */
data class OrderExternalItemUiModel(
    var promoBundlingId: String = "",
    var promoBundlingType: String = "",
    var packageCreated: Boolean = false,
    var status: String = "",
    var mainSku: Boolean = false,
    var merchantPaidDate: Date? = null,
    var paid: Boolean = false,
    var statusDesc: String = "",
    var orderNo: String = "",
    var orderItemNo: String = "",
    var productName: String = "",
    var image: String = "",
    var qty: Int = 0,
    var unitWeight: Double = 0.0,
    var customerConfirmationStatus: String = "",
    var productType: Int = 0,
    var settlementInfo: SettlementInfoModel = SettlementInfoModel(),
    var awbNo: String = ""
) : Parcelable {

  fun hasPromo(): Boolean {
    return !StringUtils.isBlank(this.promoBundlingId)
  }

  fun isDeliveryOrder(): Boolean {
    // The status must exactly match an entry in the filter's code set. A status that appears in no
    // set makes every set-based check return false.
    return DraftExcludedFilter.INSTANCE.codes.contains(status)
  }

  fun isStatusBp(): Boolean {
    // This is a case-sensitive literal comparison, so "bp" does not match.
    return "BP" == status
  }

  fun isDeliveryAndPaidOrder(): Boolean {
    return this.isDeliveryOrder() && paid
  }

  fun isFreeSample(): Boolean {
    // This uses the same two promo types as isMainProduct but requires mainSku to be false. The
    // two checks therefore never both hold, and both are false for any other promo type.
    return ("FREE_GIFT" == promoBundlingType
        || "FREE_SAMPLE" == promoBundlingType)
        && !mainSku
  }

  fun isDeliveryAndUnPaidOrder(): Boolean {
    return this.isDeliveryOrder() && !paid
  }

  fun isNewOrder(): Boolean {
    return FulfillmentPendingCodeFilter.INSTANCE.codes.contains(status)
  }

  fun isNewOrderAndPackageCreated(): Boolean {
    // This is true only when a package exists and the status is also in the pending set.
    return this.packageCreated && this.isNewOrder()
  }

  fun isInProcessOrder(): Boolean {
    return PickupCancelProcessCodeFilter.INSTANCE.codes.contains(status)
  }

  fun isCancelOrder(): Boolean {
    return ExcludedCodeFilter.INSTANCE.codes.contains(status)
  }

  fun isMainProduct(): Boolean {
    return ("FREE_GIFT" == promoBundlingType
        || "FREE_SAMPLE" == promoBundlingType)
        && mainSku
  }

  class Creator : Parcelable.Creator<OrderExternalItemUiModel> {
    override fun createFromParcel(parcel: Parcel): OrderExternalItemUiModel {
      // The reads must follow writeToParcel's order exactly, because reading one field out of
      // order misaligns every field after it. The !! throws if a null string is read.
      val promoBundlingId = parcel.readString()!!
      val promoBundlingType = parcel.readString()!!
      // Any nonzero int counts as true, which matches the 1/0 that writeToParcel writes.
      val packageCreated = parcel.readInt() != 0
      val status = parcel.readString()!!
      val mainSku = parcel.readInt() != 0
      // The cast is to a nullable Date because a null merchantPaidDate is written as is.
      val merchantPaidDate = parcel.readSerializable() as Date?
      val paid = parcel.readInt() != 0
      val statusDesc = parcel.readString()!!
      val orderNo = parcel.readString()!!
      val orderItemNo = parcel.readString()!!
      val productName = parcel.readString()!!
      val image = parcel.readString()!!
      val qty = parcel.readInt()
      val unitWeight = parcel.readDouble()
      val customerConfirmationStatus = parcel.readString()!!
      val productType = parcel.readInt()
      // This class's loader is passed so the nested model can be resolved. A null result throws.
      val settlementInfo = parcel.readParcelable<SettlementInfoModel>(
        OrderExternalItemUiModel::class.java
          .classLoader
      )!!
      val awbNo = parcel.readString()!!
      return OrderExternalItemUiModel(
        promoBundlingId,
        promoBundlingType,
        packageCreated,
        status,
        mainSku,
        merchantPaidDate,
        paid,
        statusDesc,
        orderNo,
        orderItemNo,
        productName,
        image,
        qty,
        unitWeight,
        customerConfirmationStatus,
        productType,
        settlementInfo,
        awbNo
      )
    }

    override fun newArray(size: Int): Array<OrderExternalItemUiModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderExternalItemUiModel> = Creator()
  }

  override fun describeContents(): Int {
    // Returning 0 declares that the item holds no file descriptors.
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(promoBundlingId)
    dest.writeString(promoBundlingType)
    dest.writeInt(if (packageCreated) 1 else 0)
    dest.writeString(status)
    dest.writeInt(if (mainSku) 1 else 0)
    // A Serializable write also accepts null, so an unset date survives the round trip.
    dest.writeSerializable(merchantPaidDate)
    dest.writeInt(if (paid) 1 else 0)
    dest.writeString(statusDesc)
    dest.writeString(orderNo)
    dest.writeString(orderItemNo)
    dest.writeString(productName)
    dest.writeString(image)
    dest.writeInt(qty)
    dest.writeDouble(unitWeight)
    dest.writeString(customerConfirmationStatus)
    dest.writeInt(productType)
    // The flags are passed through to the nested settlement model's own write.
    dest.writeParcelable(settlementInfo, flags)
    dest.writeString(awbNo)
  }
}
