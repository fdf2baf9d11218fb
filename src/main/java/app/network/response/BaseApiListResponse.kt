/*
 * Holds the shared response envelope for list results. It carries status and error strings, a
 * success flag, an optional list of T and optional paging metadata. Its wire form is read and
 * written by BaseApiListResponseSerializer rather than a plugin-made serializer.
 */
package app.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = BaseApiListResponseSerializer::class)
data class BaseApiListResponse<out T>(
    @SerialName("requestId")
    val requestId: String? = null,
    @SerialName("errorMessage")
    val errorMessage: String? = null,
    @SerialName("errorCode")
    val errorCode: String? = null,
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("content")
    val content: List<@UnsafeVariance T>? = null,
    @SerialName("metadata")
    val metadata: MetaData? = null
) {
    // The serialization plugin adds serializer(typeSerial) to this companion, built on the class
    // named in @Serializable(with = ...).
    companion object {}

    /**
     * Labels success and metadata as isSuccess and metaData in the text.
     */
    override fun toString(): String {
        return "BaseApiListResponse(requestId=$requestId, errorMessage=$errorMessage, errorCode=$errorCode, isSuccess=$success, content=$content, metaData=$metadata)"
    }
}
