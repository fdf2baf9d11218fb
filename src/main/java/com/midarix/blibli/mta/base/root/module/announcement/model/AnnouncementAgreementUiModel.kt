/*
 * Parcelable agreement announcement with its statements; every field has a default, statements
 * defaulting to an empty list.
 */
package com.midarix.blibli.mta.base.root.module.announcement.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementAgreementUiModel(
    val code: String = "",
    val title: String = "",
    val content: String = "",
    val statements: List<AnnouncementAgreementStatementUiModel> = arrayListOf()
) : Parcelable
