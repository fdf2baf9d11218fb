package app.errorsheet

import androidx.fragment.app.Fragment
import app.errorpage.DashboardFragmentFactory
import app.errorpage.ErrorPageListener

/**
 * The error page a screen shows in place of its content: the general error page (DashboardFragmentFactory) of [type]
 * (its ERROR_MESSAGE_* values: 1 no access, 2 maintenance, 3 server error) with the screen's name, message and status
 * code. [isShowErrorNoteView] shows the page's action button; [actionType] is handed on as the page's FROM_WEBVIEW
 * origin (non-zero: shown for a web page). [listener], when given, takes the page's button actions until the page is
 * attached (it then takes them from its activity).
 */
fun createErrorSheet(
    type: Int,
    listener: ErrorPageListener?,
    isShowErrorNoteView: Boolean,
    screenName: String?,
    message: String?,
    statusCode: Int?,
    actionType: Int
): Fragment =
    DashboardFragmentFactory.newInstance(
        errorMessageType = type,
        customErrorMessage = message,
        showActionButton = isShowErrorNoteView,
        screenName = screenName,
        httpStatusCode = statusCode,
        errorMessage = message,
        fromWebView = actionType
    ).also { it.errorPageCallback = listener }
