package tracking

import analytics.SessionPreferences
import api.SessionApi
import api.WalletSessionApi
import app.failure.FailureResult
import app.failure.NetworkErrorData
import app.failure.Result
import app.failure.SuccessResult
import app.logging.PrefixedLogger
import com.midarix.blibli.kmp.usecase.KmpTaskError
import com.midarix.blibli.kmp.usecase.KmpTaskException
import com.midarix.blibli.mta.lib.model.request.main.PasswordRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import kotlinx.coroutines.rx2.awaitFirst
import retrofit2.HttpException

/**
 * The account's biometric session source as the program builds it: the password check is the session API's
 * validate-password call for the signed-in seller; the wallet's session-token calls go to [walletSessionApi]; each
 * outcome is a SuccessResult with the answer or a FailureResult with the error. Events are logged.
 */
class AccountActivityTracker(
    private val sessionApi: SessionApi,
    private val walletSessionApi: WalletSessionApi,
    private val sessionPreferences: SessionPreferences,
) : ActivityTracker {

    override val logger: Any = PrefixedLogger("ActivityTracker")

    /** The success carries the token itself (the wallet's registration reads it as a String). */
    override suspend fun fetchSessionToken(sessionToken: String): Result =
        outcome({ it.value }) { walletSessionApi.fetchSessionToken(sessionToken) }

    override suspend fun updateSessionToken(sessionToken: String): Result =
        outcome { walletSessionApi.updateSessionToken(sessionToken) }

    override fun trackEvent(name: String) {
        (logger as PrefixedLogger).log(name)
    }

    override suspend fun revokeBiometric(username: String): Result =
        outcome { walletSessionApi.revokeBiometric(username) }

    override suspend fun verifyPassword(password: String): Result = outcome {
        val response = sessionApi.validatePassword(sessionPreferences.partnersSignature, PasswordRequest(password)).awaitFirst()
        response.body()?.takeIf { response.isSuccessful } ?: throw IllegalStateException("validate password failed: HTTP ${response.code()}")
    }

    /** A failure carries the failed request's path (empty when unknown), which the settings' revoke reads. */
    private inline fun <T : GdnRestCommonResponse> outcome(data: (T) -> Any? = { it }, call: () -> T): Result = try {
        val body = call()
        if (body.isSuccess) SuccessResult(data(body))
        else FailureResult(KmpTaskError(KmpTaskException.UnknownException(body.errorMessage ?: "request failed", taskError = NetworkErrorData(""))))
    } catch (e: Exception) {
        val path = (e as? HttpException)?.response()?.raw()?.request?.url?.encodedPath.orEmpty()
        FailureResult(KmpTaskError(KmpTaskException.UnknownException(e.message ?: "request failed", taskError = NetworkErrorData(path))))
    }
}
