/*
 * Parcelable brand state holding code, name and an in-review flag, extending LoadableState.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

import android.os.Parcelable
import base.LoadableState
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandUIModel(
    val code: String = "",
    val name: String = "",
    val inReview: Boolean = false
) : LoadableState(), Parcelable
