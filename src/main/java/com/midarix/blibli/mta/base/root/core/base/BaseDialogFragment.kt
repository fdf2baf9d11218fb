/*
 * Hosts a screen inside a bottom-sheet dialog and turns view-model states into loading indicators,
 * error banners, session dialogs and error-page navigation. A BaseStateObserver made by
 * createStateObserver receives each StateKind and calls the show and dismiss methods here. Each
 * dialog is kept in a nullable field, built on first use, reused on later calls and set to null on
 * dismiss so that the next call builds a fresh one. Injection runs in onAttach before super, so
 * the @Inject fields are set before any lifecycle callback reads them. Most show methods return
 * early when the fragment has no context or activity.
 */
package com.midarix.blibli.mta.base.root.core.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.banner2.ActionBanner
import app.banner2.BannerController
import bundle.BundleUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import controller.AuthenticationController
import controller.ErrorTrackerController
import app.dialog2.ConfirmCallback
import app.dialog2.ConnectionTimeoutDialog
import app.dialog2.DismissCallback
import app.dialog2.ErrorSystemDialog
import app.dialog2.NoInternetConnectionDialog
import app.dialog2.RetryCallback
import announcement.ErrorTrackerFactory as DefaultErrorTrackerController
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.product.ui.ContextShowListener
import app.logging3.Logger2
import injection.ClickableModifier
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.ConfirmDialog
import app.ui.MessagePopup
import analytics.AppPreferences
import app.router.LevelRouter
import common.NavigationHelpers
import baseview.ListScreenView
import sheet.SheetDialogFragment
import splitscreen.SplitScreenFragment
import app.model.status.StateKind
import biometric.crypto.ToastFactory
import tracker.AboutUsNavigator
import app.util4.NotificationHelper
import wrapper.DataStateWrapper

/**
 * Base sheet that most screens extend, holding one instance of each error dialog and banner, with
 * lifecycle logging through logger.
 */
abstract class BaseDialogFragment : SheetDialogFragment(), ListScreenView {

    /**
     * Set by injection in onAttach and read when building tracker models for the error and timeout
     * dialogs; being lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var errorTrackerController: ErrorTrackerController

    @Inject
    lateinit var authenticationController: AuthenticationController

    /**
     * Built lazily by showLoadingDialog and set to null by dismissLoadingDialog, so at most one
     * loading dialog exists per fragment.
     */
    var loadingDialog: Dialog? = null

    var sessionDialog: ConfirmDialog? = null
    /**
     * Kept apart from sessionDialog so the session-expired dialog and the invalid-session dialog
     * each keep their own instance and their own logout selector.
     */
    private var sessionExpiredDialog: ConfirmDialog? = null

    var noInternetDialog: NoInternetConnectionDialog? = null

    var connectionTimeoutDialog: ConnectionTimeoutDialog? = null

    var systemErrorDialog: ErrorSystemDialog? = null

    /**
     * Holds the latest ActionBanner from showErrorGdnToast; it is cleared in onDestroyView, not
     * set to null.
     */
    var toast: ActionBanner? = null

    /**
     * Holds the latest banner from showErrorWithCloseAction; it is released in onDestroyView.
     */
    var snackbar: BannerController? = null

    @JvmField
    @Inject
    var screenTracker: AppPreferences? = null

    /**
     * Called while the base class is being constructed, when logger is initialized, so overrides
     * must return a value without reading subclass properties, which are not yet initialized at
     * that point.
     */
    abstract fun getLogName(): String

    val logger: Logger2 = Logger2(getLogName())

    /**
     * Returning false skips ClickableModifier.inject in onAttach; the lateinit fields then stay
     * unset unless assigned some other way.
     */
    open fun getPerformAndroidInjection(): Boolean = true

    override fun getPerformanceTrackerKey(): String? = null

    override fun getAccessName(): String? = null

    override fun getScreenName(): String = ""

    /**
     * Selector 0 makes BaseStateObserver cast its target to BaseDialogFragment and take that
     * branch.
     */
    fun createStateObserver(viewModel: BaseViewModel): Observer<StateKind> {
        return BaseStateObserver(this, viewModel, 0)
    }

    open fun isSplitScreen(): Boolean {
        return this is SplitScreenFragment
    }

    /** A sheet that opens expanded through the show listener, as split-screen sheets do. */
    open fun isBottomSheet(): Boolean = false

    /**
     * Decides in onCreateDialog whether a ContextShowListener is attached; split-screen sheets and
     * sheets that override isBottomSheet to return true both get one.
     */
    open fun needsShowListener(): Boolean {
        return this is SplitScreenFragment || isBottomSheet()
    }

    /**
     * Both getString calls run first; only then does the null-context return inside the argument
     * list skip building and sending the model.
     */
    fun showTrackedError(context: Context?) {
        val controller: ErrorTrackerController = this.errorTrackerController
        val errorText: String = this.getString(2131955719)
        val errorDescription: String = this.getString(2131955719)
        // The cast requires the injected controller to be a DefaultErrorTrackerController,
        // otherwise it throws ClassCastException.
        NotificationHelper.trackWithScreenFallback(
            context ?: return,
            (controller as DefaultErrorTrackerController).buildErrorTrackerModel(errorText, errorDescription)
        )
    }

    /**
     * Setting the field to null makes the next showConnectionTimeoutDialog call build a new dialog
     * and tracker model.
     */
    final override fun dismissConnectionTimeoutDialog() {
        if (this.connectionTimeoutDialog != null) {
            this.connectionTimeoutDialog?.dismiss()
            this.connectionTimeoutDialog = null
        }
    }

    final override fun dismissErrorSystemDialog() {
        if (this.systemErrorDialog != null) {
            this.systemErrorDialog?.dismiss()
            this.systemErrorDialog = null
        }
    }

    /**
     * Left empty; the observer's Loading path calls the overload that takes an ErrorDisplayMode
     * instead.
     */
    final override fun dismissLoading() {
    }

    /**
     * Uses the same route as showLoadingDialog, and the null assignment makes the next show build
     * a new dialog.
     */
    override fun dismissLoadingDialog() {
        ViewUtils.dismissDialog(this.loadingDialog)
        this.loadingDialog = null
    }

    final override fun dismissNoInternetConnectionDialog() {
        if (this.noInternetDialog != null) {
            this.noInternetDialog?.dismiss()
            this.noInternetDialog = null
        }
    }

    /**
     * screenName is empty unless a subclass overrides getScreenName, so the model then carries an
     * empty screen.
     */
    fun getOpenScreenTrackerModel(partnersUserId: String, businessPartnerCode: String): TrackerModel {
        return TrackerModel("openScreen", partnersUserId, businessPartnerCode, this.screenName)
    }

    /** An event of this screen, built as BaseBottomSheetFragment builds it (AnnouncementSurveyDialog's clicks). */
    fun getTrackerEventModel(partnersUserId: String, businessPartnerCode: String, column: String?, row: String?, value: String?): TrackerModel {
        return TrackerModel("trackEvent", partnersUserId, businessPartnerCode, this.screenName, column, row, value)
    }

    final override fun getViewStateObserver(state: StateKind) {
    }

    /**
     * activity may be null here once the fragment is detached; it is passed to the controller as
     * it is.
     */
    final override fun logout() {
        this.authenticationController.logout(this.activity, false, false)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        this.logger.logActivityCreated()
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Injection has to come before super.onAttach so injected fields are ready for any callback
     * that super or a subclass triggers.
     */
    override fun onAttach(context: Context) {
        this.logger.logAttach()
        if (this.getPerformAndroidInjection()) {
            ClickableModifier.inject(this)
        }
        super.onAttach(context)
    }

    /**
     * Example: a SplitScreenFragment gets a sheet that cannot be dragged, plus a show listener; a
     * plain subclass that leaves isBottomSheet false returns at the early return with only the
     * DataStateWrapper check applied.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the parent builds a BottomSheetDialog; a different Dialog type would
        // throw ClassCastException here and at the listener setup below.
        if (this.isSplitScreen()) {
            (dialog as BottomSheetDialog).behavior.isDraggable = false
        }
        // Screens that implement DataStateWrapper cannot be cancelled by a tap outside the sheet.
        if (this is DataStateWrapper) {
            dialog.setCanceledOnTouchOutside(false)
        }
        if (!this.needsShowListener()) {
            return dialog
        }
        // Selector 7 is the value this base class passes to the shared listener; the no-internet
        // dialogs use other values.
        dialog.setOnShowListener(
            ContextShowListener(
                this, dialog as BottomSheetDialog,
                7
            )
        )
        return dialog
    }

    override fun onDestroy() {
        this.logger.logDestroy()
        super.onDestroy()
    }

    /**
     * Banners are cleared before super so they do not outlive the view they were shown over.
     */
    override fun onDestroyView() {
        this.logger.logDestroyView()
        if (this.toast != null) {
            this.toast?.clear()
        }
        if (this.snackbar != null) {
            this.snackbar?.release()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        this.logger.logPause()
        super.onPause()
    }

    override fun onResume() {
        this.logger.logResume()
        super.onResume()
    }

    /**
     * super runs first so that the emptiness check sees whatever super wrote into the bundle; the
     * bundle is cleared only when BundleUtils reports it empty.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (BundleUtils.isEmptyBundle(outState)) {
            outState.clear()
        }
    }

    /**
     * The activity is read before dismiss so the router still gets a live reference after the
     * sheet closes; without an activity nothing happens, not even the dismiss.
     */
    final override fun onUnauthorized(apiPath: String?, httpStatusCode: Int?) {
        val activity = this.activity
        if (activity != null) {
            // screenName is passed twice, as two separate router arguments.
            this.dismiss()
            LevelRouter.openPage(
                activity,
                this.screenName,
                this.screenName,
                apiPath,
                httpStatusCode,
            )
        }
    }

    /**
     * Styles the dialog window's navigation bar; nothing happens when the dialog or its window is
     * not yet there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                val decorView: View = window.decorView
                // Light navigation bar buttons, on every API level that supports them.
                WindowInsetsControllerCompat(window, decorView).isAppearanceLightNavigationBars = true
                val context: Context? = this.context
                if (context != null) {
                    // The colour is only set when a context is attached, since
                    // ContextCompat.getColor needs one.
                    window.setNavigationBarColor(
                        ContextCompat.getColor(
                            context,
                            2131099831
                        )
                    )
                }
            }
        }
    }

    /**
     * Exceptions from super.show, for example an IllegalStateException thrown when a fragment
     * transaction starts after state has been saved, are logged and swallowed, so callers go on
     * and the sheet simply stays hidden.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            this.logger.logError(
                "Failed to begin bottom sheet fragment transaction",
                e
            )
        }
    }

    final override fun showConnectionTimeoutDialog(visible: Boolean) {
    }

    /**
     * Every generic error shown by this class becomes a 5000 ms banner through showErrorGdnToast.
     */
    override fun showError(message: String) {
        showErrorGdnToast(message, 5000L)
    }

    /**
     * Builds a new banner only when a context is attached; with no context the banner kept from an
     * earlier call, if there is one, is revealed again.
     */
    fun showErrorGdnToast(message: String, duration: Long) {
        val context: Context? = this.context
        if (context != null) {
            // Clears the banner held in the shared ActionBanner.instance, which may belong to
            // another screen, so that only one banner shows at a time.
            ActionBanner.instance?.clear()
            val popup: MessagePopup = MessagePopup(
                context,
                message,
                duration,
                2
            )
            // The new banner becomes the shared instance and the pending message, and toast keeps
            // the same object so onDestroyView can clear it.
            val newBanner: ActionBanner = ActionBanner()
            newBanner.banner = popup
            WeakReference<Any?>(null)
            ActionBanner.instance = newBanner
            WeakReference(context)
            ActionBanner.pendingMessage = message
            this.toast = ActionBanner.instance
        }
        if (this.toast != null) {
            this.toast?.reveal(0, null)
        }
    }

    /**
     * Only works while the activity is alive; the dialog is built once, and after that each call
     * only swaps in the new retry callback and shows it again.
     */
    final override fun showErrorSystemDialog(retryCallback: RetryCallback?) {
        val activity = this.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (this.systemErrorDialog == null) {
                val category: String = this.getString(2131955052)
                val pageType: ErrorPageTypeEnum = ErrorPageTypeEnum.PAGE
                val label: String = this.getString(2131955052)
                val model: TrackerModel =
                    AboutUsNavigator.createTrackerModel(
                        this.errorTrackerController,
                        null, null, category, "1", null, null,
                        pageType, label, null, null, null, 1842
                    )
                this.systemErrorDialog = ErrorSystemDialog(activity, model)
            }
            if (this.systemErrorDialog != null) {
                // Replaced on every call, so a retry always reaches the caller that most recently
                // reported the error.
                this.systemErrorDialog?.callback = retryCallback
            }
            if (this.systemErrorDialog != null) {
                this.systemErrorDialog?.show()
            }
            // The loading dialog is dismissed after the error dialog is shown, so the screen is
            // covered by one dialog or the other at all times.
            this.dismissLoadingDialog()
        }
    }

    /**
     * The message is logged as a warning before any context check, so it is recorded even when no
     * banner can be shown.
     */
    final override fun showErrorWithCloseAction(message: String) {
        this.logger.logWarning(message)
        val context: Context? = this.context
        if (context != null) {
            // With no context, snackbar keeps its earlier value, and that older banner is shown
            // again below.
            this.snackbar =
                ToastFactory.create(context, message, 5000L, 2, true)
        }
        // Prefers the fragment's own view as the anchor and falls back to the dialog window's
        // decorView; when neither exists the banner is not shown.
        var anchorView: View? = this.view
        if (anchorView == null) {
            val dialog: Dialog? = this.dialog
            if (dialog != null) {
                val window: Window? = dialog.window
                if (window != null) {
                    anchorView = window.decorView
                }
            }
        }
        if (this.snackbar != null) {
            anchorView?.let { this.snackbar?.showOnAnchorView(it) }
        }
    }

    /**
     * The loading dialog is dismissed first so it does not stay under the session dialog; the
     * dialog is built once per fragment and then reused.
     */
    final override fun showInvalidSessionDialog(apiPath: String?, httpStatusCode: Int?) {
        this.dismissLoadingDialog()
        // sessionDialog holds the invalid-session dialog; the session-expired one has its own field.
        if (this.sessionDialog == null) {
            val context: Context? = this.context
            if (context != null) {
                // Selector 0 marks the invalid-session logout action, and showSessionExpiredDialog
                // uses 1.
                this.sessionDialog = ViewUtils.createInvalidSessionDialog(
                    context,
                    ViewModelLogoutAction(this, 0)
                )
            }
        }
        // The reporter receives apiPath and httpStatusCode from this call, so each showing reports
        // the latest failing request even when the dialog is reused.
        if (this.sessionDialog != null) {
            this.sessionDialog?.showThen(
                ContextErrorReporter(
                    this, apiPath,
                    httpStatusCode, 0
                )
            )
        }
    }

    final override fun showLoading() {
    }

    /**
     * Reuses the cached dialog on repeated calls, so showing twice does not stack two loading
     * dialogs.
     */
    override fun showLoadingDialog() {
        val context: Context? = this.context
        if (context != null) {
            if (this.loadingDialog == null) {
                this.loadingDialog = ViewUtils.createLoadingDialog(context)
            }
            ViewUtils.showDialog(this.loadingDialog)
        }
    }

    /**
     * The sheet is dismissed before navigation, so the error page replaces it; nothing happens
     * without a context.
     */
    final override fun showMaintenanceDialog(apiPath: String?, httpStatusCode: Int?) {
        val context: Context? = this.context
        if (context != null) {
            this.dismiss()
            NavigationHelpers.openErrorPage(
                LevelRouter,
                context,
                2,
                this.screenName,
                null,
                false,
                this.screenName,
                apiPath,
                httpStatusCode,
                null,
                null,
                1592
            )
        }
    }

    final override fun showNoInternetConnectionDialog(visible: Boolean) {
    }

    /**
     * The log line is written even without a context; a null errorMessage is logged as an empty
     * string.
     */
    final override fun showServerDown(errorMessage: String?) {
        val logMessage: String = StringBuilder()
            .append("server is down, error : ")
            .append(errorMessage ?: "")
            .toString()
        this.logger.logInfo(logMessage)
        val context: Context? = this.context
        if (context != null) {
            this.dismiss()
            // Unlike showMaintenanceDialog, this call passes an empty apiPath and a null status
            // code, and forwards errorMessage to the error page.
            NavigationHelpers.openErrorPage(
                LevelRouter,
                context,
                3,
                null, null, false,
                this.screenName,
                "",
                null,
                errorMessage,
                null,
                1084
            )
        }
    }

    /**
     * Follows the same steps as showInvalidSessionDialog but uses sessionExpiredDialog and
     * selector 1 in both callbacks, so the two dialogs never share an instance.
     */
    final override fun showSessionExpiredDialog(apiPath: String?, httpStatusCode: Int?) {
        this.dismissLoadingDialog()
        if (this.sessionExpiredDialog == null) {
            val context: Context? = this.context
            if (context != null) {
                this.sessionExpiredDialog = ViewUtils.createSessionExpiredDialog(
                    context,
                    ViewModelLogoutAction(this, 1)
                )
            }
        }
        if (this.sessionExpiredDialog != null) {
            this.sessionExpiredDialog?.showThen(
                ContextErrorReporter(
                    this, apiPath,
                    httpStatusCode, 1
                )
            )
        }
    }

    /**
     * getString throws IllegalStateException when the fragment is not attached to a context; that
     * case is logged so no banner is attempted.
     */
    final override fun showSystemError() {
        try {
            val message: String = this.getString(2131955221)
            this.showError(message)
        } catch (e: IllegalStateException) {
            this.logger.logError(
                "Dialog Fragment in not attached to a context.",
                e
            )
        }
    }

    /**
     * Called by BaseStateObserver when a Loading state arrives with isLoading false, with the mode
     * that state carries.
     */
    open fun dismissLoading(mode: ErrorDisplayMode?) {
        ListScreenLoading.applyDismiss(this, mode)
    }

    /**
     * The dialog and its tracker model are built only once while a context exists; each call sets
     * the callback, turns retry on and shows it.
     */
    final override fun showConnectionTimeoutDialog(callback: ConfirmCallback?, visible: Boolean) {
        if (this.connectionTimeoutDialog == null) {
            val context: Context? = this.context
            if (context != null) {
                val title: String = this.getString(2131952386)
                val pageType: ErrorPageTypeEnum = ErrorPageTypeEnum.PAGE
                val model: TrackerModel =
                    AboutUsNavigator.createTrackerModel(
                        this.errorTrackerController,
                        null,
                        null,
                        title,
                        "1", null, null,
                        pageType,
                        "Connection Timeout",
                        null, null, null, 1842
                    )
                this.connectionTimeoutDialog = ConnectionTimeoutDialog(context, model)
            }
        }
        val dialog = this.connectionTimeoutDialog
        if (dialog != null) {
            dialog.callback = callback
            dialog.isRetryEnabled = true
            dialog.show()
        }
    }

    override fun dismissLoadingLoadMore() {
    }

    final override fun dismissLoadingNonBlockingDialog() {
    }

    override fun dismissLoadingShimmer() {
    }

    final override fun dismissLoadingSwipeRefresh() {
    }

    /**
     * Called by BaseStateObserver when a Loading state arrives with isLoading true;
     * ListScreenLoading applies the mode to this screen.
     */
    open fun showLoading(mode: ErrorDisplayMode?) {
        ListScreenLoading.applyShow(this, mode)
    }

    override fun showLoadingLoadMore() {
    }

    final override fun showLoadingNonBlockingDialog() {
    }

    override fun showLoadingShimmer() {
    }

    final override fun showLoadingSwipeRefresh() {
    }

    /**
     * Builds the dialog once while a context exists; each call updates its callback and connected
     * flag and sets a new show listener before showing.
     */
    final override fun showNoInternetConnectionDialog(callback: DismissCallback?, visible: Boolean) {
        val context: Context? = this.context
        if (context != null) {
            if (this.noInternetDialog == null) {
                this.noInternetDialog = NoInternetConnectionDialog(context)
            }
            val dialog = this.noInternetDialog
            if (dialog != null) {
                dialog.callback = callback
            }
            if (dialog != null) {
                dialog.setConnected(true)
            }
            // Selector 9 for the listener here, while BaseStateObserver's no-internet path for
            // this class uses 8.
            this.noInternetDialog
                ?.setOnShowListener(ContextShowListener(9, this, context))
            this.noInternetDialog?.show()
        }
    }

    /**
     * message is passed as the format argument of the looked-up text, and the result goes to
     * showError as a 5000 ms banner.
     */
    override fun showSystemError(message: String?) {
        val context: Context? = this.context
        if (context != null) {
            val text: String = context
                .getString(2131955222, message)
            this.showError(text)
        }
    }
}
