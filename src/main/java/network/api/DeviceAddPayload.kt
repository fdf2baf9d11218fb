package network.api

import app.ui.binding.ScreenBinding
import org.json.JSONObject

/**
 * @property deviceInfo - Device Attributes
 * @property sdkMeta - SDK Configuration Attributes
 * @property queryParams - Key Value Paired info for the request
 */
internal data class DeviceAddPayload(
    val deviceInfo: JSONObject,
    val sdkMeta: ScreenBinding?,
    val queryParams: JSONObject,
)
