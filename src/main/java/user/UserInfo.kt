package user

import android.content.SharedPreferences
import app.config2.LoginPreferences

/** The signed-in user's own settings, as the More page reads them (UserInfo().settings), from the session preferences. */
class UserInfo {

    val settings: Settings
        get() = Settings(LoginPreferences().instance)

    class Settings(private val preferences: SharedPreferences) {
        /** Whether the seller turned the feedback survey off (never stored: not off). */
        val isFeedbackDisabled: Boolean
            get() = preferences.getBoolean("feedbackDisabled", false)
    }
}
