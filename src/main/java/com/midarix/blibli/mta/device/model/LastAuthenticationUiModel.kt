/*
 * Holds a device's last-authentication details as display strings; by default they are empty and
 * there is no session.
 */
package com.midarix.blibli.mta.device.model

data class LastAuthenticationUiModel (
    val date: String = "",
    val hasSession: Boolean = false,
    val remoteAddress: String = "",
    val location: String = ""
)
