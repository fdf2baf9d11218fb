package app.credential

import android.app.Activity
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialCancellationException
import java.lang.ref.WeakReference

/**
 * The login screen's password saving through the Credential Manager. The activity is held weakly,
 * as CredentialRequestFlow reads it; each outcome goes to its own handler (the login screen's
 * LoginActionHandler kinds 0, 1 and 2: saved, cancelled, failed).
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
            onSaved(credentialManager.createCredential(activity, CreatePasswordRequest(username, password)))
        } catch (e: CreateCredentialCancellationException) {
            onCancelled(e)
        } catch (e: Exception) {
            onFailed(e)
        }
    }
}
