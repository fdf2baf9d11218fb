/*
 * Holds the shared response envelope for single results. It carries status and error strings, a
 * success flag and one optional value of T, with the wire form handled by
 * BaseApiResponseSerializer.
 */
package app.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = BaseApiResponseSerializer::class)
data class BaseApiResponse<out T>(
    @SerialName("requestId")
    val requestId: String? = null,
    @SerialName("errorMessage")
    val errorMessage: String? = null,
    @SerialName("errorCode")
    val errorCode: String? = null,
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("value")
    val value: T? = null
) {
    // The serialization plugin adds serializer(typeSerial) to this companion, built on the class
    // named in @Serializable(with = ...).
    companion object {}

    /**
     * The text labels success as isSuccess.
     */
    override fun toString(): String {
        return "BaseApiResponse(requestId=$requestId, errorMessage=$errorMessage, errorCode=$errorCode, isSuccess=$success, value=$value)"
    }
}
