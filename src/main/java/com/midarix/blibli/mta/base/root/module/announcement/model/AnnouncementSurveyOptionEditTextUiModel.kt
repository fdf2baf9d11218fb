/*
 * Holds one free-text survey answer: a code and a value the UI can change. It is parcelled as two
 * strings, code then value, and CREATOR reads them back in that same order.
 */
package com.midarix.blibli.mta.base.root.module.announcement.model

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementSurveyOptionEditTextUiModel(
  override val code: String = "",
  var value: String = ""
) : AnnouncementSurveyOptionUiModel {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(code)
    dest.writeString(value)
  }

  companion object CREATOR : Parcelable.Creator<AnnouncementSurveyOptionEditTextUiModel> {

    /**
     * Reads must match the write order, and a null string here would throw at the non-null
     * assertion.
     */
    override fun createFromParcel(parcel: Parcel) = AnnouncementSurveyOptionEditTextUiModel(
      code = parcel.readString()!!,
      value = parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<AnnouncementSurveyOptionEditTextUiModel>(size)
  }

}
