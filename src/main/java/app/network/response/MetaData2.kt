/*
 * Holds paging figures for list responses; every field may be absent.
 */
package app.network.response

import kotlinx.serialization.Serializable

@Serializable
data class MetaData(
    val page: Int? = null,
    val size: Int? = null,
    val totalItems: Int? = null,
)
