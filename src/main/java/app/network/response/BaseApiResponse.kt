package app.network.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Bound to a custom serializer so T's serializer can be passed in at runtime.
 */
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
    companion object {
        /**
         * For example serializer(Int.serializer()) handles a response whose value is an Int.
         */
        fun <T> serializer(typeSerial: KSerializer<T>): KSerializer<BaseApiResponse<T>> = BaseApiResponseSerializer(typeSerial)
    }

    /**
     * The success field appears as isSuccess in this text.
     */
    override fun toString(): String {
        return "BaseApiResponse(requestId=$requestId, errorMessage=$errorMessage, errorCode=$errorCode, isSuccess=$success, value=$value)"
    }
}
