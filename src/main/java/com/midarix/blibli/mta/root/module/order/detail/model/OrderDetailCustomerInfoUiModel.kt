/*
 * Mutable Parcelable holder of customer name, address, email and phone text.
 */
package com.midarix.blibli.mta.root.module.order.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties.
 */
@Parcelize
class OrderDetailCustomerInfoUiModel(
    var name: String = "",
    var address: String = "",
    var email: String = "",
    var phone: String = "",
    var isShowAddressSection: Boolean = false,
) : Parcelable
