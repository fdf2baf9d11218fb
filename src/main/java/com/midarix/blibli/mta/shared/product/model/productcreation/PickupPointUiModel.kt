/*
 * Describes a pickup point choice as a LoadableState that can also be passed through a Parcel.
 * writeToParcel emits five strings and then five booleans as 1/0 ints, and the private Parcel
 * constructor reads them back in that same order when CREATOR.createFromParcel calls it. equals,
 * hashCode and toString are written out by hand over the ten constructor properties, so state
 * inherited from LoadableState takes no part in equality or hashing.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import base.LoadableState
import android.os.Parcel
import android.os.Parcelable

data class PickupPointUiModel(
  var pickupPointName: String = "",
  var pickupPointCode: String = "",
  var addressName: String = "",
  var productItemName: String = "",
  var uuid: String = "",
  var defaultAddress: Boolean = false,
  var hasGeoLocation: Boolean = false,
  var delivery: Boolean = true,
  var cncActivated: Boolean = false,
  var fbbActivated: Boolean = false
) : LoadableState(), Parcelable {

  /**
   * Every string is asserted non-null with !!, so a parcel whose string slot holds null throws
   * here instead of taking the empty default.
   */
  private constructor(parcel: Parcel) : this(
      pickupPointName = parcel.readString()!!,
      pickupPointCode = parcel.readString()!!,
      addressName = parcel.readString()!!,
      productItemName = parcel.readString()!!,
      uuid = parcel.readString()!!,
      defaultAddress = parcel.readInt() != 0,
      hasGeoLocation = parcel.readInt() != 0,
      delivery = parcel.readInt() != 0,
      cncActivated = parcel.readInt() != 0,
      fbbActivated = parcel.readInt() != 0
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeString(pickupPointName)
      writeString(pickupPointCode)
      writeString(addressName)
      writeString(productItemName)
      writeString(uuid)
      writeInt(if (defaultAddress) 1 else 0)
      writeInt(if (hasGeoLocation) 1 else 0)
      writeInt(if (delivery) 1 else 0)
      writeInt(if (cncActivated) 1 else 0)
      writeInt(if (fbbActivated) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PickupPointUiModel> {
    override fun createFromParcel(parcel: Parcel): PickupPointUiModel {
      return PickupPointUiModel(parcel)
    }

    override fun newArray(size: Int): Array<PickupPointUiModel?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Compares the ten properties in declaration order and returns at the first mismatch; two
   * instances with equal properties are equal even if their inherited LoadableState differs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PickupPointUiModel) return false
    
    if (pickupPointName != other.pickupPointName) return false
    if (pickupPointCode != other.pickupPointCode) return false
    if (addressName != other.addressName) return false
    if (productItemName != other.productItemName) return false
    if (uuid != other.uuid) return false
    if (defaultAddress != other.defaultAddress) return false
    if (hasGeoLocation != other.hasGeoLocation) return false
    if (delivery != other.delivery) return false
    if (cncActivated != other.cncActivated) return false
    if (fbbActivated != other.fbbActivated) return false
    
    return true
  }

  /**
   * Folds each property hash in with multiplier 31, in the same order as equals, so equal objects
   * hash alike; two points differing only in fbbActivated differ by the Boolean hashes 1231 and
   * 1237, a gap of 6 in the final step.
   */
  override fun hashCode(): Int {
    var result = pickupPointName.hashCode()
    result = 31 * result + pickupPointCode.hashCode()
    result = 31 * result + addressName.hashCode()
    result = 31 * result + productItemName.hashCode()
    result = 31 * result + uuid.hashCode()
    result = 31 * result + defaultAddress.hashCode()
    result = 31 * result + hasGeoLocation.hashCode()
    result = 31 * result + delivery.hashCode()
    result = 31 * result + cncActivated.hashCode()
    result = 31 * result + fbbActivated.hashCode()
    return result
  }

  /**
   * Lists all ten properties by name in declaration order, leaving out inherited state, just as
   * equals does.
   */
  override fun toString(): String {
    return "PickupPointUiModel(" +
        "pickupPointName=$pickupPointName, " +
        "pickupPointCode=$pickupPointCode, " +
        "addressName=$addressName, " +
        "productItemName=$productItemName, " +
        "uuid=$uuid, " +
        "defaultAddress=$defaultAddress, " +
        "hasGeoLocation=$hasGeoLocation, " +
        "delivery=$delivery, " +
        "cncActivated=$cncActivated, " +
        "fbbActivated=$fbbActivated)"
  }
}
