/*
 * Parcelable online store entry; link and operationType are mutable, while id stays fixed.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineStoreUIModel(
    var link: String = "",
    var operationType: String = "",
    val id: String = ""
) : Parcelable
