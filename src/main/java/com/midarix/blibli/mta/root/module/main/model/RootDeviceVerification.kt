/*
 * Mutable result of a root-device check with success, rooted and excluded flags plus an optional
 * message; the constants are message texts.
 */
package com.midarix.blibli.mta.root.module.main.model

data class RootDeviceVerification(
        var success: Boolean = false,
        var rooted: Boolean = false,
        var message: String? = null,
        var excluded: Boolean = false
    ) {

    companion object {
        const val MTA_API_NULL_RESPONSE_MESSAGE = "Null response from MTA-API"
        const val NOT_WARNED = ", NOT WARNED"
    }
}
