package network.api

import org.json.JSONObject

/**
 * @property batchData - Batched Data
 * @property queryParams - Key Value Paired Info
 */
internal data class ReportAddPayload(
    val batchData: JSONObject?,
    val queryParams: JSONObject,
)
