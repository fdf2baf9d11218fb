/*
 * Fetches a custom Firebase token from the token API and signs in with it, logging each failure
 * case.
 */
package announcement

import app.startup2.FirebaseAuthHelper
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import kotlinx.coroutines.rx2.awaitFirstOrNull
import retrofit2.Response
import app.util4.AppUtils2 as AppUtils

suspend fun fetchFirebaseToken(stateManager: FirebaseAuthStateManager) {
    val response: Response<GdnRestSingleResponse<String>>? =
        stateManager.tokenRepository.firebaseTokenApi.getFirebaseToken().awaitFirstOrNull()
    // A null response, from a source that completes without emitting, ends the function with
    // nothing logged.
    if (response != null) {
        if (response.isSuccessful) {
            val body: GdnRestCommonResponse? = response.body()
            if (!AppUtils.isTrue(body?.isSuccess)) {
                stateManager.logger.info("failed fetch firebase token API error")
            }
        } else {
            stateManager.logger.info("failed fetch firebase token API error")
        }
        // The value is read even after a failure was logged above, so sign-in still goes ahead
        // whenever the body carries a token.
        val value = response.body()?.value
        if (value != null) {
            stateManager.logger.info("success fetch firebase token")
            FirebaseAuthHelper.signInWithCustomToken(value)
        } else {
            stateManager.logger.info("failed fetch firebase token response body null")
        }
    }
}
