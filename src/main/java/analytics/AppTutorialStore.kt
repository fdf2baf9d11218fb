package analytics

import android.content.Context
import android.content.SharedPreferences

class AppTutorialStore(
    context: Context,
    private val appConfig: SessionPreferences
) {

    /**
     * Tutorial flags live in their own private preferences file, apart from other app settings.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("appTutorial", Context.MODE_PRIVATE)

    /** The same preferences under the name the more menu reads them by. */
    val preferences: SharedPreferences
        get() = prefs

    fun versionedKey(key: String) = "${key}_${appConfig.userUsername}"

    /**
     * Returns false for a tutorial that was never marked, so first runs always show it.
     */
    fun isShown(tutorialName: String) = prefs.getBoolean(tutorialName, false)

    fun markShown(tutorialName: String) {
        prefs.edit().putBoolean(tutorialName, true).apply()
    }

    /** The order tab's names for [isShown] and [markShown]. */
    fun isHandled(tutorialName: String) = isShown(tutorialName)

    fun isTutorialShown(tutorialName: String) = isShown(tutorialName)

    fun markOnboardingShown(tutorialName: String) = markShown(tutorialName)
}
