/*
 * Parcelable checkbox option for a survey; code overrides the interface's member and checked
 * records selection.
 */
package com.midarix.blibli.mta.base.root.module.announcement.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementSurveyOptionCheckBoxUiModel(
    override val code: String = "",
    var checked: Boolean = false,
    val text: String = ""
) : AnnouncementSurveyOptionUiModel, Parcelable
