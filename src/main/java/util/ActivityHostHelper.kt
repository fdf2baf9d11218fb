package util

import analytics.ConfigRepository
import analytics.SessionPreferences
import announcement.ScreenNameResolver
import app.seller.dialog.ActivityHolder
import app.startup4.StartupFactory
import app.ui.compose6.AppCompatActivityBase
import app.ui.dialog.ModalDialogHelper
import app.logging3.Logger2
import app.router.LevelRouter
import com.midarix.blibli.mta.R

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

    /** The crash dialog's flags (validToShowCrashDialog). */
    val crashPreferences = CrashPreferences()

    /** Tells whether the last run of the app crashed. */
    val crashDetector = CrashDetector()

    val logger = Logger2("com.midarix.blibli.mta.base.activitymanager.ReportIssueCrashController")

    /** Set once the crash confirmation dialog was shown, so it shows once per run. */
    var isDialogShown: Boolean = false

    /** The foreground activity that hosts the crash dialog ([currentHostActivity]). */
    fun activity(): AppCompatActivityBase? = currentHostActivity()

    /**
     * Asks the seller, on the foreground activity, to report the crash of the last run: the report button opens the
     * report-issue screen (as the screen-capture thumbnail's report button does), the other closes the dialog.
     */
    fun showCrashConfirmationDialog() {
        val activity = currentHostActivity() ?: return
        isDialogShown = true
        val dialog = ModalDialogHelper(
            activity, 2,
            activity.getString(R.string.crash_confirmation_title),
            activity.getString(R.string.crash_confirmation_message)
        )
        dialog.setPrimaryButton(activity.getString(R.string.crash_confirmation_report)) {
            it.dismiss()
            LevelRouter.openReportIssue(activity)
        }
        dialog.setSecondaryButton(activity.getString(R.string.cancel_strings)) { it.dismiss() }
        dialog.showDialog(true)
    }
}
