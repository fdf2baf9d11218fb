/*
 * Parcelable agreement statement; checked is mutable so a user's tick is stored on the instance.
 */
package com.midarix.blibli.mta.base.root.module.announcement.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementAgreementStatementUiModel(
    val code: String = "",
    val required: Boolean = false,
    var checked: Boolean = false,
    val statement: String = ""
) : Parcelable
