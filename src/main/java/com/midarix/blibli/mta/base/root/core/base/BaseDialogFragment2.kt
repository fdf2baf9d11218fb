/*
 * Provides a shared base for dialog fragments that act as a BaseView. It logs each lifecycle step,
 * runs injection on attach, and forwards lifecycle events to the injected dialog controller and to
 * the presenter. It also supplies the BaseView feedback calls: loading, session, network, server
 * and system error dialogs, plus toasts and snackbars. Most dialogs sit in nullable fields that
 * are built from the current context on first use and reused later, and most show calls also
 * dismiss the loading dialog so that only the error UI stays visible. Subclasses supply logName
 * and presenter, and most UI calls do nothing while the fragment has no context or activity.
 */
package com.midarix.blibli.mta.base.root.core.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.banner2.ActionBanner
import app.banner2.BannerController
import app.dialog2.ConfirmCallback
import app.dialog2.ConnectionTimeoutDialog
import app.dialog2.DismissCallback
import app.dialog2.ErrorSystemDialog
import app.dialog2.NoInternetConnectionDialog
import app.dialog2.RetryCallback
import app.logging3.Logger2
import app.product.ui.ContextShowListener
import app.router.LevelRouter
import app.seller.dialog.CylaRiaDialogController
import app.ui.ConfirmDialog
import app.ui.MessagePopup
import biometric.crypto.ToastFactory
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import baseview.BaseView
import baseview.PageLifecycleListener
import controller.AuthenticationController
import controller.ErrorTrackerController
import common.NavigationHelpers as ErrorPageRouter
import injection.ClickableModifier
import javax.inject.Inject
import bundle.BundleUtils
import tracker.AboutUsNavigator

abstract class BaseDialogFragment2 : DialogFragment(), BaseView {

    /**
     * Fixed to DIALOG, so showLoading and dismissLoading always go through the loading dialog and
     * the else branches of their when blocks are never taken.
     */
    private val loadingType: ErrorDisplayMode = ErrorDisplayMode.DIALOG

    private val logger: Logger2 = Logger2(logName)

    /**
     * Always true, so onAttach always runs injection.
     */
    private val injectEnabled: Boolean = true

    protected var loadingDialog: Dialog? = null
    protected var noInternetDialog: NoInternetConnectionDialog? = null
    protected var connectionTimeoutDialog: ConnectionTimeoutDialog? = null
    protected var invalidSessionDialog: ConfirmDialog? = null
    private var sessionExpiredDialog: ConfirmDialog? = null
    @Inject
    lateinit var authenticationController: AuthenticationController
    protected var errorSystemDialog: ErrorSystemDialog? = null
    protected var toastController: ActionBanner? = null
    protected var snackbarController: BannerController? = null

    /**
     * Final and null, so subclasses cannot give the page an access name.
     */
    final override fun getAccessName(): String? = null

    abstract val logName: String

    @Inject
    lateinit var dialogLifecycleCallbackManager: CylaRiaDialogController

    @Inject
    lateinit var errorTrackerController: ErrorTrackerController

    abstract val presenter: PageLifecycleListener

    override fun onAttach(context: Context) {
        logger.onAttach()
        // Injection runs before super.onAttach and before the controller call below, since
        // dialogLifecycleCallbackManager is a lateinit field and reading it before it is set
        // throws.
        if (injectEnabled) {
            ClickableModifier.inject(this)
        }
        super.onAttach(context)
        dialogLifecycleCallbackManager.onContextAttached(context)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        logger.onActivityCreated()
        super.onActivityCreated(bundle)
        presenter.onPageHidden()
    }

    override fun onResume() {
        logger.onResume()
        super.onResume()
    }

    final override fun shouldShowFloatingCylaRiaChatButton(): Boolean {
        return true
    }

    final override fun onPause() {
        logger.onPause()
        super.onPause()
        dialogLifecycleCallbackManager.onPause()
    }

    final override fun onDestroy() {
        logger.onDestroy()
        super.onDestroy()
        dialogLifecycleCallbackManager.onStart()
    }

    final override fun onDestroyView() {
        logger.onDestroyView()
        // Clears the toast and releases the snackbar before the view is torn down, so neither
        // keeps working against a removed view.
        if (toastController != null) {
            toastController!!.clear()
        }
        if (snackbarController != null) {
            snackbarController!!.release()
        }
        super.onDestroyView()
        presenter.onPageShown()
    }

    final override fun showLoading() {
        when (loadingType) {
            ErrorDisplayMode.DIALOG -> showLoadingDialog()
            else -> {}
        }
    }

    final override fun dismissLoading() {
        when (loadingType) {
            ErrorDisplayMode.DIALOG -> dismissLoadingDialog()
            else -> {}
        }
    }

    final override fun showLoadingDialog() {
        // Built once from the context. If the fragment is detached on the first call, the field
        // stays null and ViewUtils.showDialog receives null.
        if (loadingDialog == null) {
            val context = context
            if (context != null) {
                loadingDialog = ViewUtils.createLoadingDialog(context)
            }
        }
        ViewUtils.showDialog(loadingDialog)
    }

    final override fun dismissLoadingDialog() {
        // The dialog is dismissed but not cleared, so the next showLoadingDialog reuses the same
        // instance.
        val dialog: Dialog? = loadingDialog
        if (dialog != null) {
            ViewUtils.dismissDialog(dialog)
        }
    }

    final override fun logout() {
        // Logs out from the current activity with both flags off.
        authenticationController.logout(activity, false, false)
    }

    final override fun showInvalidSessionDialog(username: String?, password: Int?) {
        dismissLoadingDialog()
        // The invalid-session and session-expired dialogs are each kept in their own field.
        // Each is built once and shown again by its own method.
        if (invalidSessionDialog == null) {
            val context = context
            if (context != null) {
                // The last argument (1 here, 0 for the session-expired dialog) goes to both
                // ScreenLogoutAction and ActivityErrorReporter, so the two session dialogs share
                // these classes and differ only by that value.
                invalidSessionDialog = ViewUtils.createInvalidSessionDialog(context, ScreenLogoutAction(context, this, 1))
            }
        }
        val confirmDialog = invalidSessionDialog
        // Nothing is shown if the fragment had no context when the dialog was first needed,
        // because the field is then still null.
        confirmDialog?.showThen(ActivityErrorReporter(this, username, password, 1))
    }

    final override fun onUnauthorized(username: String?, password: Int?) {
        // Closes this dialog first, then opens a page through LevelRouter with the screen name
        // passed twice plus the two given values. The navigation is skipped when the context is
        // null.
        dismiss()
        val context = context
        if (context != null) {
            LevelRouter.openPage(context, screenName, screenName, username, password)
        }
    }

    final override fun showSystemError() {
        // getString throws IllegalStateException when the fragment is not attached, and that case
        // is logged instead of crashing.
        try {
            val message = getString(2131955221)
            showError(message)
        } catch (e: IllegalStateException) {
            logger.logException("Dialog Fragment in not attached to a context.", e)
        }
    }

    override fun showSystemError(message: String?) {
        val context = context
        if (context != null) {
            // The resource string is formatted with the given message as its argument, and a null
            // message is passed to the format unchanged.
            val newMessage = context.getString(2131955222, message)
            showError(newMessage)
        }
    }

    final override fun showSessionExpiredDialog(username: String?, password: Int?) {
        dismissLoadingDialog()
        if (sessionExpiredDialog == null) {
            val context = context
            if (context != null) {
                sessionExpiredDialog = ViewUtils.createSessionExpiredDialog(
                    context,
                    ScreenLogoutAction(context, this, 0)
                )
            }
        }
        val confirmDialog = sessionExpiredDialog
        confirmDialog?.showThen(ActivityErrorReporter(this, username, password, 0))
    }

    final override fun showMaintenanceDialog(message: String?, code: Int?) {
        val context = context
        if (context != null) {
            // Routes to a full error page through LevelRouter instead of showing a dialog,
            // forwarding the screen name, message and code.
            ErrorPageRouter.openErrorPage(
                LevelRouter, context, 2, screenName, null, false, screenName, message, code, null, null, 1592
            )
        }
    }

    final override fun showServerDown(message: String?) {
        logger.logMessage("server is down, error : " + (message ?: ""))
        val context = context
        if (context != null) {
            // Uses the same router as the maintenance page but with a different page value and the
            // message in a later position. The message is also logged above, with an empty string
            // in place of null.
            ErrorPageRouter.openErrorPage(
                LevelRouter, context, 3, null, null, false, screenName, "", null, message, null, 1084
            )
        }
    }

    final override fun showNoInternetConnectionDialog(callback: DismissCallback?, reload: Boolean) {
        val context = context
        if (context != null) {
            // Built once per fragment and reused. The callback and show listener are replaced on
            // every call, so only the latest callback is kept.
            if (noInternetDialog == null) {
                noInternetDialog = NoInternetConnectionDialog(context)
            }
            if (noInternetDialog != null && noInternetDialog != null) {
                noInternetDialog?.callback = callback
            }
            noInternetDialog?.setConnected(true)
            noInternetDialog?.setOnShowListener(ContextShowListener(10, this, context))
            noInternetDialog?.show()
            // The loading dialog is dismissed after the error dialog is shown, so the error
            // replaces the spinner.
            dismissLoadingDialog()
        }
    }

    final override fun dismissNoInternetConnectionDialog() {
        // Dismisses the dialog but keeps the instance for the next show.
        ViewUtils.dismissDialog(noInternetDialog)
    }

    final override fun showConnectionTimeoutDialog(reloader: ConfirmCallback?, reload: Boolean) {
        // On the first call the timeout dialog is built, then shown; later calls reuse the
        // instance. In both branches the loading dialog is dismissed.
        if (connectionTimeoutDialog != null) {
            // On reuse the callback and retry flag are set again, so the newest reloader is the
            // one that gets called.
            connectionTimeoutDialog!!.callback = reloader
            connectionTimeoutDialog!!.isRetryEnabled = true
            connectionTimeoutDialog!!.show()
        } else {
            val context = context
            if (context != null) {
                // The tracker data is built only when the dialog is first created, so its title
                // string is resolved once per fragment.
                val errorTrackerData = AboutUsNavigator.createTrackerModel(
                    errorTrackerController = errorTrackerController,
                    headerTitle = null,
                    headerAction = null,
                    messageTitle = getString(2131952386),
                    apiUrl = "1",
                    shortMessage = null,
                    errorTrackerRequest = null,
                    type = ErrorPageTypeEnum.PAGE,
                    screenName = "Connection Timeout",
                    id = null,
                    categoryId = null,
                    productId = null,
                    1842
                )
                connectionTimeoutDialog = ConnectionTimeoutDialog(context, errorTrackerData)
                connectionTimeoutDialog!!.callback = reloader
                connectionTimeoutDialog!!.isRetryEnabled = true
                connectionTimeoutDialog!!.show()
            }
        }
        dismissLoadingDialog()
    }

    final override fun dismissConnectionTimeoutDialog() {
        ViewUtils.dismissDialog(connectionTimeoutDialog)
    }

    override fun showError(message: String) {
        // Sends every error to a toast with a fixed 5000 ms duration. Subclasses can override this
        // to change how errors appear.
        showErrorGdnToast(message, 5000L)
    }

    fun showErrorGdnToast(message: String, duration: Long) {
        val anchor = context
        if (anchor != null) {
            // Clears whatever banner the shared ActionBanner.instance currently holds before
            // replacing it, so one banner is tracked at a time across screens.
            ActionBanner.instance?.clear()
            val stacked = MessagePopup(anchor, message, duration, 2)
            val banner = ActionBanner()
            banner.banner = stacked
            // The new banner is stored both in the shared instance and in toastController, which
            // onDestroyView clears.
            ActionBanner.instance = banner
            ActionBanner.pendingMessage = message
            toastController = ActionBanner.instance
        }
        // When the context is null, no new banner is built and the previously held
        // toastController, if there is one, is revealed again.
        toastController?.reveal(0, null)
    }

    final override fun showErrorWithCloseAction(message: String) {
        logger.logError(message)
        val context = context
        if (context != null) {
            // A new snackbar is created on each call and replaces the previous reference.
            snackbarController =
                ToastFactory.create(context, message, 5000L, 2, true)
        }
        // Prefers the fragment view. A dialog fragment without its own view falls back to the
        // dialog window's decor view, and nothing is shown if neither exists.
        var anchorView = view
        if (anchorView == null) {
            val dialog = dialog
            if (dialog != null) {
                anchorView = dialog.window?.decorView
            }
        }
        anchorView?.let { snackbarController?.showOnAnchorView(it) }
    }

    final override fun showErrorSystemDialog(callback: RetryCallback?) {
        val activity = activity
        // Skipped while the activity is finishing or destroyed, so no dialog window is opened on
        // an activity that is going away.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (errorSystemDialog == null) {
                val errorTrackerData = AboutUsNavigator.createTrackerModel(
                    errorTrackerController = errorTrackerController,
                    headerTitle = null,
                    headerAction = null,
                    messageTitle = getString(2131955052),
                    apiUrl = "1",
                    shortMessage = null,
                    errorTrackerRequest = null,
                    type = ErrorPageTypeEnum.PAGE,
                    screenName = getString(2131955052),
                    id = null,
                    categoryId = null,
                    productId = null,
                    1842
                )
                // Built with the activity rather than the context, and kept until
                // dismissErrorSystemDialog clears it.
                errorSystemDialog = ErrorSystemDialog(activity, errorTrackerData)
            }
            val dialog = errorSystemDialog
            dialog?.callback = callback
            errorSystemDialog?.show()
            dismissLoadingDialog()
        }
    }

    final override fun dismissErrorSystemDialog() {
        if (errorSystemDialog != null) {
            errorSystemDialog!!.dismiss()
            // Unlike the other dismiss methods, this one nulls the field, so the next show
            // rebuilds the dialog and its tracker data.
            errorSystemDialog = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is handed over once the view exists, which is after DialogFragment has
        // created it.
        dialogLifecycleCallbackManager.onViewCreated(dialog)
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // viewLifecycleOwner is available only after the view is created, which is why this runs
        // in onViewStateRestored.
        dialogLifecycleCallbackManager.onLifecycleAttached(viewLifecycleOwner)
    }

    final override fun onStart() {
        super.onStart()
        // DialogFragment shows its dialog in super.onStart, so the controller receives a dialog
        // that is already showing.
        dialogLifecycleCallbackManager.onDialogAttached(dialog)
    }

    final override fun onStop() {
        super.onStop()
        dialogLifecycleCallbackManager.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops the saved state when BundleUtils flags it.
        if (BundleUtils.isOversized(outState)) {
            // Clearing drops all saved state, including the superclass entries, so a restored
            // instance starts as if nothing had been saved.
            outState.clear()
        }
    }

}
