/*
 * Holds one radio-button survey choice: its code, label text and a checked flag the UI can change.
 * It is parcelled as code, flag, then text, and CREATOR rebuilds it in that order.
 */
package com.midarix.blibli.mta.base.root.module.announcement.model

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementSurveyOptionRadioButtonUiModel(
  override val code: String = "",
  var checked: Boolean = false,
  val text: String = ""
) : AnnouncementSurveyOptionUiModel {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(code)
    // The flag is stored as the int 1 or 0, and the reader treats any nonzero int as true.
    dest.writeInt(if (checked) 1 else 0)
    dest.writeString(text)
  }

  companion object CREATOR : Parcelable.Creator<AnnouncementSurveyOptionRadioButtonUiModel> {

    override fun createFromParcel(parcel: Parcel) = AnnouncementSurveyOptionRadioButtonUiModel(
      code = parcel.readString()!!,
      checked = parcel.readInt() != 0,
      text = parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<AnnouncementSurveyOptionRadioButtonUiModel>(size)

  }

}
