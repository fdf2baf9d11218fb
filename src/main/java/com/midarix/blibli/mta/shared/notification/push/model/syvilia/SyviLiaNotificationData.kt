/*
 * Holds a SyviLia push notification's text, question code, link, type fields, partner code and an
 * optional FcmSyncTrackerModel, and flattens them to and from a Parcel. writeToParcel writes nine
 * plain fields and then the tracker, and createFromParcel must read them back in exactly that
 * order. String fields default to empty strings, but the tracker has no default and may be null.
 */
package com.midarix.blibli.mta.shared.notification.push.model.syvilia

import android.os.Parcel
import android.os.Parcelable
import com.midarix.blibli.mta.base.root.core.model.tracker.FcmSyncTrackerModel

data class SyviLiaNotificationData(
  val id: String = "",
  val notificationId: Int = 0,
  val title: String = "",
  var content: String = "",
  val questionCode: String = "",
  val appLink: String = "",
  val notificationType: String = "",
  val type: String = "",
  val businessPartnerCode: String = "",
  val fcmSyncTrackerModel: FcmSyncTrackerModel?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SyviLiaNotificationData> {
      // Every readString is non-null-asserted, so a parcel holding a null string in those
      // positions throws; only the final tracker read may yield null.
      override fun createFromParcel(parcel: Parcel) =
        SyviLiaNotificationData(
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readParcelable(SyviLiaNotificationData::class.java.classLoader)
        )

      override fun newArray(size: Int) = arrayOfNulls<SyviLiaNotificationData>(size)
    }
    const val QUESTION_CODE = "questionCode"
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeInt(notificationId)
    dest.writeString(title)
    dest.writeString(content)
    dest.writeString(questionCode)
    dest.writeString(appLink)
    dest.writeString(notificationType)
    dest.writeString(type)
    dest.writeString(businessPartnerCode)
    // A null tracker is written as a null marker that readParcelable turns back into null; the
    // class loader passed on reading lets it locate the tracker's own creator.
    dest.writeParcelable(fcmSyncTrackerModel, flags)
  }
}
