package app.delegate

import com.google.gson.JsonObject

/** Small value helpers shared by the session, product and chat code. */
object SdkRegistry {

    /** The string, or "" when it is null. */
    @JvmStatic
    fun nullToEmpty(value: String?): String = value ?: ""

    /** The string, or "" when it is null. */
    @JvmStatic
    fun orEmpty(value: String?): String = value ?: ""

    /** A store code as used in keys: "" when there is none. */
    @JvmStatic
    fun normalize(value: String?): String = value ?: ""

    /** The chat shop code of a business partner code: the code itself, "" when there is none. */
    @JvmStatic
    fun toShopCode(businessPartnerCode: String?): String = businessPartnerCode ?: ""

    /**
     * JSON body of a failed reply made from an error message, shaped like the server's replies
     * (success false, the message as errorMessage).
     */
    @JvmStatic
    fun buildErrorBody(message: String?): String {
        val body = JsonObject()
        body.addProperty("success", false)
        body.addProperty("errorMessage", message ?: "")
        return body.toString()
    }
}
