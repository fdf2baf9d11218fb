package app.credential

import android.app.Activity
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialCancellationException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The login screen's password saving through the Credential Manager. The activity is held weakly,
 * as CredentialRequestFlow reads it; each outcome goes to its own handler (the login screen's
 * LoginActionHandler kinds 0, 1 and 2: saved, cancelled, failed), on the main thread, as they go on to the
 * login's dialogs (CancelCredentialCallback and CredentialErrorCallback hold the bodies of the last two).
 */
class GoogleCredentialHelper(activity: Activity) {

    val activityRef = WeakReference(activity)

    val credentialManager: CredentialManager = CredentialManager.create(activity)

    /** Offers [username] and [password] to the Credential Manager to be saved. */
    suspend fun saveCredential(
        username: String,
        password: String,
        onSaved: (Any?) -> Any?,
        onCancelled: (Any?) -> Any?,
        onFailed: (Any?) -> Any?
    ) {
        val activity = activityRef.get()
        if (activity == null) {
            onFailed(Exception("No Activity provided"))
            return
        }
        try {
            val response = credentialManager.createCredential(activity, CreatePasswordRequest(username, password))
            withContext(Dispatchers.Main) { onSaved(response) }
        } catch (e: CreateCredentialCancellationException) {
            withContext(Dispatchers.Main) { CancelCredentialCallback(onCancelled, e, null).invokeSuspend(Unit) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { CredentialErrorCallback(onFailed, e, null).invokeSuspend(Unit) }
        }
    }
}
