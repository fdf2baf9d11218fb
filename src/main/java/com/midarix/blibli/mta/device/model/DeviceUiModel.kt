/*
 * Holds one device's display data; the defaults describe an empty, untrusted device whose data is
 * marked as existing.
 */
package com.midarix.blibli.mta.device.model

data class DeviceUiModel (
    val deviceId: String = "",
    val deviceName: String = "",
    val trusted: Boolean = false,
    val lastAuthenticationUiModel: LastAuthenticationUiModel = LastAuthenticationUiModel(),
    val dataExist : Boolean = true
)
