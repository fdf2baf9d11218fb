/*
 * Mutable parcelable holder for a package's receiver contact and address details plus the sender's
 * phone, with every field defaulting to an empty string.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderExternalPackageCustomerInfoUiModel(
    var receiverPICEmail: String = "",
    var receiverName: String = "",
    var receiverPICPhone: String = "",
    var receiverAddress: String = "",
    var receiverDistrict: String = "",
    var receiverSubDistrict: String = "",
    var receiverCity: String = "",
    var receiverState: String = "",
    var receiverZipCode: String = "",
    var senderPICPhone: String = "",
) : Parcelable
