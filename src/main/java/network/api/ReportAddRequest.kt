package network.api

import base.BaseRequest

/**
 * Report Add Request Object
 *
 * @property baseRequest - Base Request Object
 * @property requestId - Unique Request Id
 * @property reportAddPayload - Report Add Payload
 * @property shouldSendRequestToTestServer - If true, the request is sent to the test server
 */
internal data class ReportAddRequest(
    val baseRequest: BaseRequest,
    val requestId: String,
    val reportAddPayload: ReportAddPayload?,
    val shouldSendRequestToTestServer: Boolean,
) : BaseRequest(baseRequest)
