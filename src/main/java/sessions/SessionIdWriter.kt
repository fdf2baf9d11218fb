package sessions

import androidx.datastore.preferences.core.MutablePreferences

// Stores the given session id in the preferences being edited.
class SessionIdWriter(
    private val sessionId: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any session id already stored under the same key.
        preferences[SessionUtils.sessionIdKey] = sessionId
    }
}
