/*
 * Inspects a failed Ktor client request and reports the required parameters that checkParam flags,
 * first from the authentication session and then from the client config and device info.
 * Exceptions other than ClientRequestException are ignored. When the compared status arrives and
 * no authentication delegate is set, it throws MissingParamHttpException instead.
 */
package http.client.setup

import auth.AuthenticationDelegate
import com.midarix.blibli.kmp.network.model.MissingParamHttpException
import config.ClientConfig
import device.DeviceInfo
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequest
import io.ktor.http.HttpStatusCode
import validation.ParamChecks

fun ClientRequestErrorHandler(
    exception: Throwable,
    request: HttpRequest,
    authDelegate: AuthenticationDelegate?,
    clientConfig: ClientConfig,
) {
    // Other failures return here without any reporting.
    val exception = exception as? ClientRequestException ?: return

    val rawResponse = exception.response
    if (
        rawResponse.status == HttpStatusCode.a() && authDelegate == null
    ) {
        throw MissingParamHttpException(
            rawResponse,
            "Please add AuthenticationDelegate in the KmpHttpClientBuilder"
        )
    }

    if (authDelegate != null) {

        val param = authDelegate.run {
            // The session must be a ClientConfig, or this cast throws inside the error handler.
            val config = session as ClientConfig
            listOf(
                "businessPartnerCode" to config.businessPartnerCode(),
                "Partners-Signature" to config.partnersSignature(),
            ).mapNotNull { (key, value) -> ParamChecks.checkParam(value, key) }
        }

        ParamChecks.reportMissingParams(param, rawResponse)
    }

    // checkParam receives the parameter value first and its name second.
    val params = clientConfig.run {
        // The destructured names are swapped: value holds the parameter name and key holds its
        // value, so the call's argument order matches the block above; mapNotNull keeps only
        // non-null results.
        listOf(
            "uaVersionName" to "9.31.0-19",
            "uaVersionCodebase" to "931019",
            "uaDeviceId" to (deviceInfo as DeviceInfo).deviceId as String?
        ).mapNotNull { (value, key) -> ParamChecks.checkParam(key, value) }.plus(
            listOf(
                "appVersion" to "931019",
                "userAgent" to userAgent as String?
            ).mapNotNull { (value, key) -> ParamChecks.checkParam(key, value) }
        )
    }
    ParamChecks.reportMissingParams(params, rawResponse)
}
