/*
 * Holds a whole announcement survey: its code, whether it can be skipped or reminded, its title
 * and content, its questions and an optional link, and flattens it to a Parcel field by field.
 * Questions are written as a count followed by each question's own fields. createFromParcel reads
 * the same sequence, so both methods must list the fields in the same order.
 */
package com.midarix.blibli.mta.base.root.module.announcement.model

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementSurveyUiModel(
  val code: String = "",
  val canBeSkipped: Boolean = false,
  val canBeReminded: Boolean = false,
  val title: String = "",
  val content: String = "",
  val questions: MutableList<AnnouncementSurveyQuestionUiModel> = mutableListOf(),
  val qualtricsSurveyLink: String? = null
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(code)
    dest.writeInt(if (canBeSkipped) 1 else 0)
    dest.writeInt(if (canBeReminded) 1 else 0)
    dest.writeString(title)
    dest.writeString(content)

    dest.writeInt(questions.size)
    val questionsIterator = questions.iterator()
    while (questionsIterator.hasNext()) {
      val question = questionsIterator.next()
      // Each question is written inline without a class name, so the reader calls the question
      // CREATOR directly instead of readParcelable.
      question.writeToParcel(dest, flags)
    }

    dest.writeString(qualtricsSurveyLink)
  }

  companion object CREATOR : Parcelable.Creator<AnnouncementSurveyUiModel> {

    override fun createFromParcel(parcel: Parcel): AnnouncementSurveyUiModel {
      val code = parcel.readString()!!
      val canBeSkipped = parcel.readInt() != 0
      val canBeReminded = parcel.readInt() != 0
      val title = parcel.readString()!!
      val content = parcel.readString()!!
      val questionsSize = parcel.readInt()
      val questions = (0 until questionsSize).map {
        AnnouncementSurveyQuestionUiModel.createFromParcel(parcel)
      }
      // Read without an assertion because the link may be null, unlike the other strings.
      val qualtricsSurveyLink = parcel.readString()

      return AnnouncementSurveyUiModel(
        code = code,
        canBeSkipped = canBeSkipped,
        canBeReminded = canBeReminded,
        title = title,
        content = content,
        questions = questions.toMutableList(),
        qualtricsSurveyLink = qualtricsSurveyLink
      )
    }

    override fun newArray(size: Int): Array<AnnouncementSurveyUiModel?> = arrayOfNulls(size)
  }

}
