/*
 * Describes one survey question: whether it is required, its text, an option type that defaults to
 * TEXT, a mutable list of options and a mutable showError flag. Options can be of different
 * concrete types. writeToParcel stores a count followed by each option through writeParcelable.
 * createFromParcel reads the count, then that many options, then the trailing flag.
 */
package com.midarix.blibli.mta.base.root.module.announcement.model

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementSurveyQuestionUiModel(
  val required: Boolean = false,
  val question: String = "",
  val optionType: String = "TEXT",
  val options: MutableList<AnnouncementSurveyOptionUiModel> = mutableListOf(),
  var showError: Boolean = false
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (required) 1 else 0)
    dest.writeString(question)
    dest.writeString(optionType)

    // The count goes first so the reader knows how many options follow. For two options the layout
    // is 2, option, option, then showError.
    dest.writeInt(options.size)
    val optionsIterator = options.iterator()
    while (optionsIterator.hasNext()) {
      val option = optionsIterator.next()
      dest.writeParcelable(option, flags)
    }

    dest.writeInt(if (showError) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<AnnouncementSurveyQuestionUiModel> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): AnnouncementSurveyQuestionUiModel {
      val required = parcel.readInt() != 0
      val question = parcel.readString()!!
      val optionType = parcel.readString()!!
      val optionsSize = parcel.readInt()
      val options = (0 until optionsSize).map {
        // The class loader lets the parcel resolve each option's stored class name to its concrete
        // creator, such as the edit-text or radio-button model.
        parcel.readParcelable<AnnouncementSurveyOptionUiModel>(
          AnnouncementSurveyQuestionUiModel::class.java.classLoader
        )
      }
      val showError = parcel.readInt() != 0
      return AnnouncementSurveyQuestionUiModel(
        required = required,
        question = question,
        optionType = optionType,
        options = options.toMutableList() as MutableList<AnnouncementSurveyOptionUiModel>,
        showError = showError
      )
    }

    override fun newArray(size: Int): Array<AnnouncementSurveyQuestionUiModel?> =
      arrayOfNulls(size)

  }

}
