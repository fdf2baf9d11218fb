package com.midarix.blibli.mta.cylaria.model

import androidx.annotation.DrawableRes

/**
 * The customer a chat room talks to, as shown in its header: name, avatar and online status.
 * lastOnlineInMillis is null while the last connection time is unknown.
 */
data class CustomerInfoUiModel(
    var customerId: String = "",
    var customerName: String = "",
    @DrawableRes var profilePicture: Int = 0,
    var online: Boolean = false,
    var lastOnlineInMillis: Long? = null
)
