package app.shortcut

import android.app.Activity

/**
 * The app shortcuts' controller (AppOnBoardingActivity hands it the intent action it was opened with). The app
 * declares no shortcut (no shortcuts resource, no dynamic shortcut is pushed anywhere), so no action is a shortcut
 * action and there is nothing to handle.
 */
class FeatureFlagRepository {

    fun isShortcutAction(action: String): Boolean = false

    fun handleShortcutAction(activity: Activity, action: String) = Unit
}
