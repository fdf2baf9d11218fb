/*
 * Customer online flag and last connection time, both nullable and null by default.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria

import androidx.compose.runtime.Stable as DataModel

@DataModel
data class CustomerConnectionStatus(
    val lastConnectionDate: Long? = null,
    val isUserOnline: Boolean? = null
)
