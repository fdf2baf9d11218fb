/*
 * Fetches a saved password through the Credential Manager and passes the outcome to
 * CredentialResultDispatch on the main thread. request suspends while a coroutine launched in the
 * caller's scope resumes it with a pair of credential and exception. The activity and manager are
 * read from the repository. The four handlers are passed on unchanged.
 */
package app.credential

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import app.account.ui.LoginActionHandler
import app.credential.GoogleCredentialHelper as ConfigEntry
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CredentialRequestFlow(
    private val repository: ConfigEntry,
    private val onStart: LoginActionHandler,
    private val onSuccess: LoginActionHandler,
    private val onFailure: LoginActionHandler,
    private val onFinish: LoginActionHandler
) {
    suspend fun request(scope: CoroutineScope) {
        val result = suspendCoroutine<Pair<PasswordCredential?, Exception?>> { continuation ->
            scope.launch(start = CoroutineStart.ATOMIC) {
                try {
                    val params = GetCredentialRequest(listOf(GetPasswordOption()))
                    // The activity is held weakly; once collected, the flow resumes with an
                    // exception instead of calling the manager.
                    val activity = (repository.activityRef as WeakReference<*>).get() as Activity?
                    if (activity == null) {
                        continuation.resume(Pair(null, Exception("No Activity provided")))
                        return@launch
                    }
                    // A null manager gives a null result, so the pair holds neither a credential
                    // nor an exception.
                    val requestResult = (repository.credentialManager as CredentialManager?)?.getCredential(activity, params)
                    // A returned credential that is not a password also becomes null.
                    val credential = requestResult?.credential as? PasswordCredential
                    continuation.resume(Pair(credential, null))
                } catch (e: Exception) {
                    continuation.resume(Pair(null, e))
                }
            }
        }

        withContext(Dispatchers.Main) {
            CredentialResultDispatch(result, onStart, onSuccess, onFailure, onFinish, null).invokeSuspend(Unit)
        }
    }
}
