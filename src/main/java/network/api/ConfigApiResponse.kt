package network.api

import base.ConfigApiData

/**
 * Response Class for Config API
 * @param isSuccessful whether config api call was successful or not.
 * @param configApiData ConfigApiData of the response.
 */
internal data class ConfigApiResponse(
    val isSuccessful: Boolean = false,
    val configApiData: ConfigApiData? = null,
)
