/*
 * Parcelable general announcement with code, title and content, each defaulting to empty.
 */
package com.midarix.blibli.mta.base.root.module.announcement.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementGeneralUiModel(
    val code: String = "",
    val title: String = "",
    val content: String = ""
) : Parcelable
