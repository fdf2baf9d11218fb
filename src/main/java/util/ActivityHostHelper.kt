package util

import analytics.ConfigRepository
import analytics.SessionPreferences
import announcement.ScreenNameResolver
import app.seller.dialog.ActivityHolder
import app.startup4.StartupFactory
import app.ui.compose6.AppCompatActivityBase
import app.ui.dialog.ModalDialogHelper

/**
 * Resolves the foreground activity for hosted UI work.
 */
class ActivityHostHelper(
    val activityManager: ActivityHolder,
    private val gdnViewController: ScreenNameResolver,
    private val sessionHelper: ConfigRepository,
    private val loginSessionRepository: SessionPreferences,
) {
    private var initialized: Boolean = false
    private var eventTracker: ModalDialogHelper? = null
    private val lazyClient = lazy(StartupFactory(14))
    private val lazyLogger = lazy(StartupFactory(15))

    /**
     * Returns null when there is no current activity or when it is not an AppCompatActivityBase.
     */
    fun currentHostActivity(): AppCompatActivityBase? {
        val activity = activityManager.currentActivity()
        return activity as? AppCompatActivityBase
    }
}
