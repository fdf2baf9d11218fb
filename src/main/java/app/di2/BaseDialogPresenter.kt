/*
 * Turns one fixed view state into on-screen feedback: applyViewState dispatches on the StateKind
 * type to banners, Compose dialogs or a loading flag. Error text goes through showError or
 * showErrorWithCloseAction, which build ActionBanner or BannerController instances and keep the
 * latest one in toast or closeActionToast. Session problems fill the shared DialogState with a
 * title, message, button and cancelable flag, and report to ErrorDialogs only when an
 * ErrorTrackerController is supplied. Most other ListScreenView callbacks have empty bodies here.
 */
package app.di2

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.banner2.ActionBanner
import app.banner2.BannerController
import app.dialog2.ConfirmCallback
import app.dialog2.DismissCallback
import app.dialog2.RetryCallback
import app.model.status.ApiError
import app.model.status.ClosedState
import app.model.status.ExpiredState
import app.model.status.InvalidSession
import app.model.status.Loading
import app.model.status.Maintenance
import app.model.status.PendingState
import app.model.status.ServerDown
import app.model.status.SessionExpired
import app.model.status.StateKind
import app.model.status.SuspendedState
import app.model.status.Unauthorized
import app.model.status.UnknownState
import app.sheet.ModalSheetController
import app.startup2.ErrorDialogs
import controller.ErrorTrackerController
import app.ui.compose7.DialogState
import app.ui.compose7.DialogStyle
import app.util4.appendDetail
import app.util4.hasStackTrace
import app.util4.isStackTraceText
import baseview.ListScreenView
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

@Suppress(names = ["LeakingThis"])
abstract class BaseDialogPresenter(
    private val analyticsSource: ErrorTrackerController?,
    private val viewState: StateKind?,
    val dialogState: DialogState,
    val bottomSheet: ModalSheetController,
    private val context: Context,
) : ListScreenView {

    /**
     * Latest plain banner built by showError; each call replaces it, and nothing here clears it.
     */
    protected var toast: ActionBanner? = null
    /**
     * Latest closable banner built by showErrorWithCloseAction; it is public, so code outside the
     * class can reach the shown instance.
     */
    var closeActionToast: BannerController? = null

    /**
     * Compose-observable loading flag, written only through setLoading: by applyViewState, the
     * loading-dialog pair and showSessionExpiredDialog.
     */
    private val loadingState = mutableStateOf(false)

    /**
     * Fixed at DIALOG, so the ordinal checks in applyViewState always take the same branch for
     * both loading cases.
     */
    private val displayMode = ErrorDisplayMode.DIALOG

    /**
     * The empty name is also passed as the screen name, label or prefix to every ErrorDialogs call
     * below unless a subclass overrides it.
     */
    override fun getScreenName(): String {
        return ""
    }

    /**
     * Maps viewState to feedback by its type. A null viewState, or any type not listed, reaches
     * the else branch and shows the system error banner. ExpiredState, ClosedState, PendingState,
     * SuspendedState and UnknownState do nothing.
     */
    fun applyViewState() {
        when (viewState) {
            is Loading -> {
                if (viewState.isLoading) {
                    // setLoading runs only if DIALOG's ordinal is not 1 to 4; the false branch
                    // below mirrors this check.
                    when (displayMode.ordinal) {
                        1, 2, 3, 4 -> Unit

                        else -> setLoading(true)
                    }
                } else {
                    when (displayMode.ordinal) {
                        1, 2, 3, 4 -> Unit

                        else -> setLoading(false)
                    }
                }
            }

            is ApiError -> {
                val errorCode = viewState.errorCode
                val message = viewState.message

                // Stack-trace messages go to the closable banner, and the error code is joined to
                // the message through appendDetail only when the code itself passes
                // isStackTraceText.
                if (message.hasStackTrace()) {
                    if (errorCode.isStackTraceText()) {
                        showErrorWithCloseAction(errorCode.appendDetail(message))
                    } else {
                        showErrorWithCloseAction(message.toString())
                    }
                } else if (errorCode.orEmpty().isNotBlank() &&
                    !errorCode.orEmpty().matches(regex = Regex(pattern = "(?m)^.*\\..*?Exception.*(?:(\\r\\n|\\r|\\n)+^\\s*at.*|)+"))
                ) {
                    // Reached when the code is non-blank and does not match the regex, which looks
                    // for a dotted name containing Exception followed by lines starting with "at",
                    // as in a stack trace. For example, code "500" produces the formatted
                    // system-error-with-message banner containing 500.
                    showSystemError(viewState.errorCode.orEmpty())
                } else {
                    // Blank, null or stack-trace-like codes fall back to the plain system error
                    // text.
                    showSystemError()
                }
            }

            is ExpiredState,
            is ClosedState,
                -> Unit

            is SessionExpired -> {
                // Clears loading, shows the session dialog and logs the API path and status code.
                showSessionExpiredDialog(
                    apiPath = viewState.apiPath,
                    httpStatusCode = viewState.httpStatusCode
                )
            }

            is InvalidSession -> {
                showInvalidSessionDialog(
                    apiPath = viewState.apiPath,
                    httpStatusCode = viewState.httpStatusCode
                )
            }

            is Unauthorized -> {
                // onUnauthorized has an empty body here, so this case has no visible effect unless
                // a subclass overrides it.
                onUnauthorized(viewState.apiPath, viewState.httpStatusCode)
            }

            is Maintenance -> {
                // Maintenance and ServerDown route to showMaintenanceDialog and showServerDown,
                // whose bodies here are empty.
                showMaintenanceDialog(viewState.apiPath, viewState.httpStatusCode)
            }

            is ServerDown -> {
                showServerDown(viewState.errorMessage)
            }

            is PendingState,
            is SuspendedState,
            is UnknownState,
                -> Unit

            else -> showSystemError()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    override fun getAccessName(): String = ""

    override fun getPerformanceTrackerKey(): String? = null

    override fun showLoading() {
    }

    override fun showLoadingSwipeRefresh() {
    }

    override fun dismissLoadingSwipeRefresh() {
    }

    override fun showLoadingLoadMore() {
    }

    override fun dismissLoadingLoadMore() {
    }

    override fun showLoadingShimmer() {
    }

    override fun dismissLoadingShimmer() {
    }

    override fun dismissLoading() {
    }

    /**
     * Only the blocking loading-dialog pair toggles the flag; the other loading callbacks are
     * empty.
     */
    override fun showLoadingDialog() {
        setLoading(true)
    }

    override fun showLoadingNonBlockingDialog() {
    }

    override fun dismissLoadingNonBlockingDialog() {
    }

    override fun dismissLoadingDialog() {
        setLoading(false)
    }

    /**
     * A null message falls back to showSystemError, which calls back here with the non-null system
     * error string, so the recursion stops after one step.
     */
    override fun showError(message: String?) {
        if (message != null) {
            toast = ActionBanner.make(context = context, message = message)
            toast?.reveal(0, null)
        } else {
            showSystemError()
        }
    }

    override fun showSystemError() {
        showError(context.getString(StringResources.stringErrorSystem))
    }

    override fun showErrorSystemDialog(callback: RetryCallback?) {
    }

    override fun dismissErrorSystemDialog() {
    }

    /**
     * Formats the message into the system-error-with-message string and shows it as a closable
     * banner; applyViewState uses this for non-stack-trace error codes.
     */
    override fun showSystemError(message: String?) {
        showErrorWithCloseAction(context.getString(StringResources.stringErrorSystemWithMessage, message))
    }

    override fun showErrorWithCloseAction(message: String) {
        // Each call builds a new closable banner and overwrites the previous reference.
        closeActionToast = BannerController.make(context, message, closable = true)
        closeActionToast?.showDefaultBanner()
    }

    override fun showNoInternetConnectionDialog(callback: DismissCallback?, cancelable: Boolean) {
    }

    override fun showNoInternetConnectionDialog(cancelable: Boolean) {
    }

    override fun dismissNoInternetConnectionDialog() {
    }

    override fun showConnectionTimeoutDialog(callback: ConfirmCallback?, cancelable: Boolean) {
    }

    override fun showConnectionTimeoutDialog(cancelable: Boolean) {
    }

    override fun dismissConnectionTimeoutDialog() {
    }

    override fun onUnauthorized(apiPath: String?, httpStatusCode: Int?) {
    }

    /**
     * Clears the loading flag first, then shows the dialog; its button and cancelable flag are set
     * only after show is called.
     */
    override fun showSessionExpiredDialog(apiPath: String?, httpStatusCode: Int?) {
        setLoading(false)

        dialogState.show(
            style = DialogStyle,
            title = context.getString(StringResources.stringTitleSessionExpired),
            message = context.getString(StringResources.stringMessageSessionExpired),
        )
        // The login button reaches ErrorDialogs only when an ErrorTrackerController exists;
        // without one, the callback body is empty.
        dialogState.setButton(
            buttonText = context.getString(StringResources.stringButtonLogin),
            onOk = {
                analyticsSource?.let {
                    ErrorDialogs.showSessionExpiredDialog(
                        context = context,
                        errorTrackerController = it,
                        currentScreenName = getScreenName(),
                    )
                }
            },
        )
        dialogState.setCancelable(true)

        // Reported as soon as the dialog is shown, independently of the button, with the API path
        // as label and the status code as category.
        analyticsSource?.let {
            ErrorDialogs.showNetworkError(
                context = context,
                errorTrackerController = it,
                label = apiPath,
                category = httpStatusCode,
                prefixMessage = getScreenName(),
            )
        }
    }

    /**
     * Same shape as the session-expired dialog but with general-error texts. It leaves the loading
     * flag unchanged and reports through showGenericError.
     */
    override fun showInvalidSessionDialog(apiPath: String?, httpStatusCode: Int?) {
        dialogState.show(
            style = DialogStyle,
            title = context.getString(StringResources.stringCoreErrorGeneralError),
            message = context.getString(StringResources.stringCoreMessageGeneralError),
        )
        dialogState.setButton(
            buttonText = context.getString(StringResources.stringCoreErrorButtonOke),
            onOk = {
                analyticsSource?.let {
                    ErrorDialogs.showInvalidSessionDialog(
                        context = context,
                        errorTrackerController = it,
                        gaLabel = getScreenName(),
                    )
                }
            },
        )
        dialogState.setCancelable(true)

        analyticsSource?.let {
            ErrorDialogs.showGenericError(
                context = context,
                errorTrackerController = it,
                label = apiPath,
                category = httpStatusCode,
                prefixMessage = getScreenName(),
            )
        }
    }

    override fun showMaintenanceDialog(apiPath: String?, httpStatusCode: Int?) {
    }

    override fun showServerDown(errorMessage: String?) {
    }

    override fun logout() {
    }

    override fun shouldShowFloatingCylaRiaChatButton(): Boolean = false

    override fun getViewStateObserver(state: StateKind) {
    }
}
