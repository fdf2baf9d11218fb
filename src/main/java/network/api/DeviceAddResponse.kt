package network.api

import base.TokenState

/** Device Add Response Object */
internal data class DeviceAddResponse(
    val isSuccess: Boolean = false,
    val tokenState: TokenState? = null,
)
