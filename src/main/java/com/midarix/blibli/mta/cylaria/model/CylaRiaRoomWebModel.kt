/*
 * Holds four string fields, each defaulting to empty, so it can be built with no arguments and
 * passed in a Parcel.
 */
package com.midarix.blibli.mta.cylaria.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CylaRiaRoomWebModel(
    val customerId: String = "",
    val customerName: String = "",
    val closedChatRoomCustomerId: String = "",
    val gender: String = ""
) : Parcelable
