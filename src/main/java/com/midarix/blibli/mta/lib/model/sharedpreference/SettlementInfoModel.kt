/*
 * Carries a seller's settlement settings. Gson fills them from the JSON keys named in the
 * annotations, and the object is passed between Android components as a Parcelable. Every
 * constructor parameter has a default, so Kotlin emits a no-arg constructor, and keys missing from
 * the JSON leave those defaults in place: local seller, flag off, three estimation days and a
 * fixed path. writeToParcel and Creator.createFromParcel must keep the same field order, or values
 * land in the wrong fields.
 */
package com.midarix.blibli.mta.lib.model.sharedpreference

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SettlementInfoModel(
  @SerializedName("sellerType")
  val sellerType: String = SELLER_TYPE_DEFAULT,

  @SerializedName("featureFlag")
  val featureFlag: Boolean = FEATURE_FLAG_DEFAULT,

  @SerializedName("paidEstimationDays")
  val paidEstimationDays: Int = PAID_ESTIMATION_DAYS_DEFAULT,

  @SerializedName("draleLixPath")
  val draleLixPath: String = LEARNING_CENTER_PATH_DEFAULT,
) : Parcelable {
  companion object {
    const val LOCAL = "local"
    const val INTERNATIONAL = "international"
    private const val SELLER_TYPE_DEFAULT = LOCAL
    private const val FEATURE_FLAG_DEFAULT = false
    private const val PAID_ESTIMATION_DAYS_DEFAULT = 3
    private const val LEARNING_CENTER_PATH_DEFAULT = "learning/guide/article/ART-00035/pembayaran-pesanan"

    @JvmField
    val CREATOR: Parcelable.Creator<SettlementInfoModel> = Creator()
  }

  class Creator : Parcelable.Creator<SettlementInfoModel> {
    override fun createFromParcel(parcel: Parcel): SettlementInfoModel {
      // Reads fields in the order writeToParcel writes them: string, int, int, string; any nonzero
      // int becomes true.
      return SettlementInfoModel(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<SettlementInfoModel?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Case-sensitive match on LOCAL, so INTERNATIONAL or any other value gives false.
   */
  fun isLocalSeller(): Boolean = sellerType == LOCAL

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(sellerType)
      // Parcel has no boolean write here, so the flag is stored as 1 or 0.
      writeInt(if (featureFlag) 1 else 0)
      writeInt(paidEstimationDays)
      writeString(draleLixPath)
    }
  }
}
