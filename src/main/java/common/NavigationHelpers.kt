package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.router.GeneralErrorLauncher
import app.router.LevelRouter
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity

/**
 * Screen openings shared by the base activities.
 */
object NavigationHelpers {

    /** Opens the report-issue form from the toolbar's report item. */
    @JvmStatic
    fun openReportPage(activity: Activity) {
        activity.startActivity(Intent(activity, ReportIssueActivity::class.java))
    }

    /**
     * Opens the general error screen through [router], so a failure to open it is only logged.
     * [defaultsMask] marks the arguments the caller left at their defaults; of the nullable ones
     * only [backToDashboard] (bit 4) has a non-null stand-in value, which is dropped then.
     */
    @JvmStatic
    fun openErrorPage(
        router: LevelRouter,
        context: Context,
        errorMessageType: Int,
        pageName: String?,
        paramNoAccessMessage: String?,
        backToDashboard: Boolean?,
        screenName: String?,
        apiPath: String?,
        httpStatusCode: Int?,
        errorMessage: String?,
        fromWebView: Int?,
        defaultsMask: Int
    ) {
        val backTo = if (defaultsMask and 16 != 0) null else backToDashboard
        router.runSafely {
            GeneralErrorLauncher(
                errorMessageType, context, backTo, httpStatusCode, fromWebView, screenName,
                pageName, paramNoAccessMessage, apiPath, errorMessage, false
            ).invoke()
        }
    }
}
