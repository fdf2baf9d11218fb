package com.midarix.blibli.mta.base.root.module.announcement.model

import android.os.Parcelable

/**
 * One option of a survey question (check box, radio button or free text), identified by its code.
 * Options are parcelled with their own class, so the kinds can be mixed in one question.
 */
interface AnnouncementSurveyOptionUiModel : Parcelable {
    val code: String
}
