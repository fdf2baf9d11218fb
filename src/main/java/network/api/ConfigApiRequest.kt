package network.api

import base.BaseRequest

/**
 * Request class for Config API
 * @param baseRequest Common request parameters.
 * @param isEncryptionEnabled is encryption enabled for API or not.
 */
internal data class ConfigApiRequest(
    val baseRequest: BaseRequest,
    val isEncryptionEnabled: Boolean = false
) : BaseRequest(baseRequest)
