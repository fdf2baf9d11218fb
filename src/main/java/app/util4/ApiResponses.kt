/*
 * Turns Retrofit responses from the partner APIs into either their payload or an ApiErrorException
 * carrying the server's error message and code, the HTTP status and the request URL. checkSuccess,
 * unwrapList, unwrapValue and checkCommonResult each handle one response envelope; checkSuccess
 * goes through throwApiError for non-2xx replies and through checkGdnResponse for the body. Error
 * bodies are parsed with a new Gson instance into GdnRestCommonResponse or
 * PyeongyangCommonResponse. Small helpers alongside build detail strings, read headers and map
 * status codes, and resolveStatusCode records service availability in AppSessionRepository.
 */
package app.util4

import app.core.AppSessionRepository
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.PyeongyangCommonResponse
import com.google.gson.Gson
import retrofit2.Response
import java.io.IOException
import java.util.TreeMap

object ApiResponses {

    /**
     * Adds body to detail in brackets unless detail already contains it, ignoring case. For body
     * "timeout", detail "Gateway timeout" is returned unchanged, "Failed" gives "Failed [timeout]"
     * and null gives "[timeout]". A null or empty body returns detail, or "" when detail is null
     * too.
     */
    fun appendDetail(body: String?, detail: String?): String =
        when (val bodyStr = body ?: "") {
            "" -> detail ?: ""
            else -> if (detail == null) "[$bodyStr]" else if (!detail.contains(bodyStr, true)) "$detail [$bodyStr]" else detail
        }

    /**
     * Returns the first value listed under key, or null when the key is absent or its list is
     * empty.
     */
    fun firstHeader(key: String, headers: TreeMap<String, List<String>>): String? =
        headers[key]?.let { it.firstOrNull() as String? }

    fun resolveStatusCode(code: Int?, contentType: String?, appSessionRepository: AppSessionRepository): Int =
        when {
            // Only a content type of exactly text/html matches, so a value with a charset
            // parameter falls through to else. Each matching case marks the service unavailable
            // before 503 is returned, and a null code becomes 500.
            code == 404 && contentType == "text/html" -> 503.also { appSessionRepository.setServiceAvailable(false) }
            code == 502 && contentType == "text/html" -> 503.also { appSessionRepository.setServiceAvailable(false) }
            code == 520 && contentType == "text/html" -> 503.also { appSessionRepository.setServiceAvailable(false) }
            else -> code ?: 500
        }

    fun isKnownErrorCode(code: Int): Boolean = code in MediaConstants.retryStatusCodes

    fun looksLikeStackTrace(msg: String?): Boolean {
        val nonNull = msg != null
        val matched = msg != null && Regex("(?m)^.*\\..*?Exception.*(?:(\\r\\n|\\r|\\n)+^\\s*at.*|)+").matches(msg)
        return nonNull && !matched
    }

    fun isStackTraceText(text: String?): Boolean {
        val notBlank = text != null && !text.isBlank()
        return notBlank && looksLikeStackTrace(text)
    }

    fun hasStackTrace(text: String?): Boolean {
        val notBlank = text != null && !text.isBlank()
        return notBlank && looksLikeStackTrace(text)
    }

    /**
     * A body that Gson cannot parse is ignored, which leaves the message and code null. A non-null
     * fallbackCode replaces the parsed error code.
     */
    private fun throwApiError(response: Response<*>, fallbackCode: String?): Nothing {
        val responseBody = response.errorBody()?.string().orEmpty()
        val gdnResponse = try {
            Gson().fromJson(responseBody, GdnRestCommonResponse::class.java)
        } catch (ignore: Throwable) {
            null
        }
        val requestUrl: String = response.raw().request.url.toString()
        throw ApiErrorException(
            gdnResponse?.errorMessage,
            fallbackCode ?: gdnResponse?.errorCode,
            response.code(),
            requestUrl
        )
    }

    /**
     * Non-2xx replies throw using the error body. A 2xx reply still throws when its body is
     * missing or reports an error, and that body must be a GdnRestCommonResponse for the cast in
     * checkGdnResponse.
     */
    fun checkSuccess(response: Response<*>) {
        if (!response.isSuccessful) {
            throwApiError(response, null)
        }
        checkGdnResponse(response)
    }

    fun <T> unwrapList(response: Response<PartnersRestListResponse<T>>): List<T> {
        val body = response.body()
        // A body that reports success but has null content counts as a failure and falls through
        // to throw with the body's own error fields.
        if (body?.isSuccess() ?: false) {
            val content = body?.content
            if (content != null) return content
        }
        val requestUrl: String = response.raw().request.url.toString()
        val code = response.code()
        if (body != null) {
            throw ApiErrorException(body.getErrorMessage(), body.getErrorCode(), code, requestUrl)
        } else {
            val errorResponse = Gson().fromJson(
                response.errorBody()?.string(),
                GdnRestCommonResponse::class.java
            )
            // With no body, a null or empty error body leaves errorResponse null and the exception
            // then carries only the HTTP code and URL.
            throw ApiErrorException(errorResponse?.errorMessage, errorResponse?.errorCode, code, requestUrl)
        }
    }

    @Throws(ApiErrorException::class, IOException::class)
    fun checkCommonResult(response: Response<PyeongyangCommonResponse>) {
        if (response.isSuccessful) {
            val requestUrl: String = response.raw().request.url.toString()
            val code: Int = response.code()
            // A 2xx reply with no body throws with an empty message and no error code.
            val body: PyeongyangCommonResponse = response.body()
                ?: throw ApiErrorException("", null as String?, code, requestUrl)
            // A status other than OK throws only when the first system error is a non-empty
            // string; with no system errors the call returns normally.
            if (body.getStatus() != "OK") {
                val system = body.getErrors()?.system
                if (system != null && !system.isEmpty() && body.getErrors()?.system?.get(0) != "") {
                    throw ApiErrorException(
                        body.getErrors()?.system?.get(0),
                        body.getCode().toString(),
                        code, requestUrl
                    )
                }
            }
            return
        }
        val errorBody = response.errorBody()?.string()
        // When Gson cannot parse a non-2xx error body, parsed is left null, so the exception still
        // carries the HTTP status and URL.
        val parsed = try {
            Gson().fromJson(errorBody ?: "", PyeongyangCommonResponse::class.java)
        } catch (ignore: Throwable) {
            null
        }
        val requestUrl: String = response.raw().request.url.toString()
        throw ApiErrorException(
            parsed?.getErrors()?.system?.firstOrNull(),
            parsed?.getCode().toString(),
            response.code(), requestUrl
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> unwrapValue(response: Response<out GdnRestSingleResponse<T>>, checkSuccess: Boolean): T {
        val body = response.body()
        // With checkSuccess false, the body's success flag is ignored, but a null value still
        // counts as a failure and throws.
        if (body != null && (!checkSuccess || body.isSuccess()) && body.value != null) {
            return body.value as T
        }
        val requestUrl: String = response.raw().request.url.toString()
        val code = response.code()
        if (body != null) {
            throw ApiErrorException(body.getErrorMessage(), body.getErrorCode(), code, requestUrl)
        } else {
            val errorResponse = Gson().fromJson(
                response.errorBody()?.string(),
                GdnRestCommonResponse::class.java
            )
            throw ApiErrorException(errorResponse?.errorMessage, errorResponse?.errorCode, code, requestUrl)
        }
    }

    /**
     * [unwrapValue] for a response whose body type the caller does not know (a Response<*>): the
     * value comes back untyped, for the caller to cast.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("unwrapAnyValue")
    fun unwrapValue(response: Response<*>, checkSuccess: Boolean): Any? =
        unwrapValue<Any?>(response as Response<out GdnRestSingleResponse<Any?>>, checkSuccess)

    /** [checkSuccess] under the name the response mappers call (app.mapper.ResponseMapper). */
    fun throwIfError(response: Response<*>) = checkSuccess(response)

    /** [unwrapValue] for an untyped response, under the name the response mappers call. */
    fun getBody(response: Response<*>, checkSuccess: Boolean): Any? = unwrapValue(response, checkSuccess)

    private fun checkGdnResponse(response: Response<*>, fallbackCode: String? = null) {
        val requestUrl: String = response.raw().request.url.toString()
        val code = response.code()
        val body = response.body() as GdnRestCommonResponse?
        if (body == null) {
            throw ApiErrorException("", fallbackCode, code, requestUrl)
        }
        // Because && binds tighter than ||, the body fails either when isSuccess is false or when
        // it carries a non-empty error code while reporting success.
        if (!body.isSuccess() || body.getErrorCode() != null && body.getErrorCode() != "") {
            val errorMessage = body.getErrorMessage()
            val errorCode = fallbackCode ?: body.getErrorCode()
            throw ApiErrorException(errorMessage, errorCode, code, requestUrl)
        }
    }
}
