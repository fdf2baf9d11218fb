package preferences

import android.content.SharedPreferences

/**
 * The start-up routing state kept with the local session preferences: a redirect that waits for
 * the next start ([pendingRedirect], a link; empty when none) and whether login is forced.
 */
class SessionStore(private val preferences: SharedPreferences) {

    var pendingRedirect: String
        get() = preferences.getString("pendingRedirect", null) ?: ""
        set(value) = preferences.edit().putString("pendingRedirect", value).apply()

    var forceLogin: Boolean
        get() = preferences.getBoolean("forceLogin", false)
        set(value) = preferences.edit().putBoolean("forceLogin", value).apply()
}
