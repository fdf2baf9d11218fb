/*
 * Carries a two-hour-delivery notification's identifiers, app link, partner code and action so it
 * can travel inside an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * five fields in the same order and with matching types.
 */
package com.midarix.blibli.mta.shared.notification.push.model

import android.os.Parcel
import android.os.Parcelable
import com.midarix.blibli.mta.shared.notification.model.Action2HdNotification

data class TwoHoursDeliveryNotificationData(
  val id: String,
  val notificationId: Int,
  val appLink: String,
  val businessPartnerCode: String,
  val actionNotification: Action2HdNotification
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TwoHoursDeliveryNotificationData> {
      // Reads the fields back in the order writeToParcel wrote them, and each string read is
      // non-null-asserted.
      override fun createFromParcel(parcel: Parcel) =
        TwoHoursDeliveryNotificationData(
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          Action2HdNotification.valueOf(parcel.readString()!!)
        )

      override fun newArray(size: Int) = arrayOfNulls<TwoHoursDeliveryNotificationData>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeInt(notificationId)
    dest.writeString(appLink)
    dest.writeString(businessPartnerCode)
    // The enum is stored as its constant name; createFromParcel rebuilds it with valueOf, which
    // throws for any name with no matching constant.
    dest.writeString(actionNotification.name)
  }
}
