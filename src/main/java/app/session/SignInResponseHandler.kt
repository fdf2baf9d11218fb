/*
 * Consumes the sign-in HTTP response for LoginPresenterImpl and chooses among three outcomes. A
 * successful response carrying a partners signature completes the login: headers are saved to the
 * user session and preferences, the business partner list is loaded and follow-up work starts. A
 * successful response with no signature but with complete multi-factor headers and a redirect
 * starts MultiFactorAuthenticationActivity. Everything else reaches the shared failure path, which
 * either hands a retryable status to BasePresenter or extracts an error code and shows the
 * matching login error.
 */
package app.session

import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.R
import app.hooks.LoginHooks
import app.sms.endSignupProcess
import app.reactive.ValueConsumer
import app.startup2.AlarmManagerUtil
import stringutils.StringUtils
import app.text.TextChecks
import app.util4.MediaConstants
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.base.worker.CheckAppVersionAvailabilityWorker
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.main.AuthenticationSignInResponse
import com.midarix.blibli.mta.user.view.LoginActivity
import com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import retrofit2.Response
import java.io.IOException
import java.util.Date

class SignInResponseHandler(private val presenter: LoginPresenterImpl, private val source: String, private val trackingLabel: String?) : ValueConsumer<Any> {

    override fun consume(responseObj: Any) {
        @Suppress("UNCHECKED_CAST")
        val response = responseObj as Response<GdnRestSingleResponse<AuthenticationSignInResponse>>
        val activity: LoginActivity = presenter.loginActivity
        val trackingLabel = trackingLabel
        if (response.isSuccessful) {
            val partnersUserId = response.headers().get("Partners-User-Id")
            // This signature is saved before the partners signature is checked, so it is stored
            // even when the login then fails or goes to multi-factor authentication.
            val onlineSalesSignature = AlarmManagerUtil.blankToEmpty(response.headers().get("Online-Sales-Signature"))
            val userSession = presenter.userSession
            userSession.setOnlineSalesSignature(onlineSalesSignature)
            val userSessionRepository = userSession.preferences
            if (partnersUserId != null) StringUtils.putString(userSessionRepository, "partnersUserId", partnersUserId)
            var partnersSignature = response.headers().get("Partners-Signature")
            // Retries the lookup under the lower-case header name; whichever value is found
            // decides whether login completes below.
            if (partnersSignature == null) partnersSignature = response.headers().get("Partners-Signature".lowercase())

            val partnersUserIdString = response.headers().get("Partners-User-Id")
            val canaryFlag = java.lang.Boolean.parseBoolean(response.headers().get("Partners-Canary-Flag"))
            var partnersPhoneNumber = response.headers().get("Partners-Phone-Number")
            if (partnersPhoneNumber != null) {
                // keep the first and last three characters, mask the rest
                val index0 = 3
                val index1 = partnersPhoneNumber.length - 3
                // E.g. the 11-character 08123456789 gives index1 8 and five stars, so 081*****789
                // is stored. A length of exactly 6 is stored unchanged. Any shorter value makes
                // repeat throw, and the stored value becomes a single asterisk.
                partnersPhoneNumber = try {
                    val s = "*".repeat(partnersPhoneNumber.length - 6)
                    partnersPhoneNumber.replaceRange(index0, index1, s).toString()
                } catch (e: Exception) {
                    "*"
                }

                userSessionRepository.edit().putString("PartnersPhoneNumber", partnersPhoneNumber).apply()
            }
            if (partnersSignature != null) {
                // Non-social success is tracked here with the partners user id; social success is
                // tracked instead in SessionRestCallback's onSuccess.
                if (!presenter.socialLogin) activity.trackLogin(source, "success", partnersUserIdString)
                userSession.savePartnersSignature(partnersSignature)
                userSession.setLastSessionRefresh(Date().time.toString())

                presenter.loadBusinessPartners(trackingLabel)
                // Resets the failure counter and ends the SMS retriever signup process; the
                // multi-factor and fall-through paths do the same.
                activity.failureCount = 0
                activity.smsRetriever.client?.endSignupProcess()
                if (activity.featureFlags.isEnabled("featureFlagForceUpdateSelectedUser", true)) {
                    val periodicWorkRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<CheckAppVersionAvailabilityWorker>().build()
                    WorkManager.getInstance(activity).enqueue(periodicWorkRequest)
                }
                LoginHooks.onSignedIn()
                // parseBoolean gives false when the header is missing or is anything but "true" in
                // any letter case, and the flag is saved only on this completed-login path.
                userSessionRepository.edit().putBoolean("Partners-Canary-Flag", canaryFlag).apply()
                return
            } else {
                val mfaRequestId = response.headers().get("Partners-Mfa-Request-Id")
                val username = response.headers().get("Partners-Username")
                val phoneNumber = response.headers().get("Partners-Phone-Number")

                // Multi-factor sign-in needs all three headers non-blank and, from the body,
                // redirected set to true and a non-blank redirect URI. If any is missing, control
                // falls through to the failure path with the successful response.
                val hasValidMfa = TextChecks.isNotBlank(mfaRequestId) &&
                        TextChecks.isNotBlank(username) &&
                        TextChecks.isNotBlank(phoneNumber)

                val body = response.body()
                if (body != null) {
                    val signInResponse = body.value
                    val redirected: Boolean = signInResponse?.redirected == true
                    val redirectUri: Boolean = TextChecks.isNotBlank(signInResponse?.redirectUri)
                    if (hasValidMfa && redirected && redirectUri) {
                        val requestId = response.headers().get("Partners-Mfa-Request-Id")
                        val username = response.headers().get("Partners-Username")
                        if (requestId != null) {
                            StringUtils.putString(userSessionRepository, "PartnersMfaRequestId", requestId)
                        }
                        if (username != null) {
                            StringUtils.putString(userSessionRepository, "PartnersUsername", username)
                        }
                        activity.failureCount = 0
                        activity.smsRetriever.client?.endSignupProcess()
                        val mfaIntent = Intent(activity, MultiFactorAuthenticationActivity::class.java)
                        // The MFA screen is started through googleSignInLauncher, so its result is
                        // delivered to that launcher's registered callback.
                        activity.googleSignInLauncher.launch(mfaIntent)
                        return
                    }
                }
                activity.failureCount = 0
                activity.smsRetriever.client?.endSignupProcess()
            }
        }
        // On the failure path a non-social attempt is tracked as failed here exactly once. A
        // social attempt is tracked once below, with the tracking label, in either the retry
        // branch or the error-code branch.
        val status = presenter.handleResponseCode(response)
        if (!presenter.socialLogin) activity.trackLogin("guest", "failed", "")
        // Statuses listed in MediaConstants.retryStatusCodes go to BasePresenter.handleHttpStatus
        // with the request's encoded path, and no error code is parsed.
        if (MediaConstants.retryStatusCodes.contains(status)) {
            if (presenter.socialLogin) activity.trackLogin("guest", "failed", trackingLabel)
            BasePresenter.handleHttpStatus(activity, status, response.raw().request.url.encodedPath)
        } else {
            lateinit var gdnRestSingleResponse: GdnRestSingleResponse<String>
            // A successful response that reaches here had no signature and no complete
            // multi-factor data. Its error code and message are copied from the body, and both are
            // null when the body is null.
            if (response.isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                val response = response.body() as GdnRestSingleResponse<String>?
                gdnRestSingleResponse = GdnRestSingleResponse<String>()
                gdnRestSingleResponse.errorCode = response?.errorCode
                gdnRestSingleResponse.errorMessage = response?.errorMessage
            } else {
                val errorBody = response.errorBody()
                var parsedResponse: GdnRestSingleResponse<String>? = null
                if (errorBody != null) {
                    // string() reads the error body once. A read or JSON failure is logged and
                    // leaves parsedResponse null, while JSON that parses to null yields an empty
                    // response.
                    try {
                        val parsed: GdnRestSingleResponse<String>? = presenter.gson.fromJson(
                            errorBody.string(),
                            object : TypeToken<GdnRestSingleResponse<String>>() {}.type
                        )
                        parsedResponse = parsed ?: GdnRestSingleResponse<String>()
                    } catch (e: IOException) {
                        presenter.logger.error(e.message, e)
                    } catch (e: JsonSyntaxException) {
                        presenter.logger.error(e.message, e)
                    }
                }
                if (parsedResponse != null) {
                    gdnRestSingleResponse = parsedResponse
                } else {
                    // With no body, an IO failure or an unparseable body, the error code is empty
                    // and falls to the generic login error.
                    gdnRestSingleResponse = GdnRestSingleResponse<String>()
                    gdnRestSingleResponse.errorCode = ""
                }
            }
            val gRErrorCode = AlarmManagerUtil.blankToEmpty(gdnRestSingleResponse.errorCode)
            val gRErrorMessage = AlarmManagerUtil.blankToEmpty(gdnRestSingleResponse.errorMessage)
            if (presenter.socialLogin) {
                // For social logins, ERR-PE401014 is tracked as failed-register and any other code
                // as plain failed.
                if ("ERR-PE401014" == gRErrorCode) {
                    activity.trackLogin("guest", "failed-register", trackingLabel)
                } else {
                    activity.trackLogin("guest", "failed", trackingLabel)
                }
            }
            // ERR-PE401004 keeps the response value as the last username and shows the account
            // error dialog. Every other code, including the empty one, goes to showLoginError with
            // the message and the tracking label.
            if ("ERR-PE401004" == gRErrorCode) {
                activity.lastUsername = AlarmManagerUtil.blankToEmpty(gdnRestSingleResponse.value)
                activity.showErrorDialog(R.string.error_message_title_blibli_account, R.string.error_message_body_blibli_account, 1)
            } else {
                activity.showLoginError(gRErrorCode, gRErrorMessage, trackingLabel)
            }
        }
    }
}
