/*
 * Stores a repository, a key, a value and three handlers until save passes them all to
 * ConfigEntry.saveCredential in one call.
 */
package app.credential

import app.account.ui.LoginActionHandler
import app.auth.ConfigEntry

class CredentialSaveFlow(
    private val repository: ConfigEntry,
    private val key: String,
    private val value: String,
    private val onStart: LoginActionHandler,
    private val onSuccess: LoginActionHandler,
    private val onFailure: LoginActionHandler
) {
    suspend fun save() {
        ConfigEntry.saveCredential(repository, key, value, onStart, onSuccess, onFailure)
    }
}
