package network.api

import base.BaseRequest

/**
 * Device Add API Request Object
 *
 * @property baseRequest - Base Request Object (Header Related Info)
 * @property requestId - Unique Request ID
 * @property deviceAddPayload - Device Add Payload
 */
internal data class DeviceAddRequest(
    val baseRequest: BaseRequest,
    val requestId: String?,
    val deviceAddPayload: DeviceAddPayload?,
) : BaseRequest(baseRequest)
