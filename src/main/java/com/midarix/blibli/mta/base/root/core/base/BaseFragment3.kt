/*
 * An abstract base fragment that logs every lifecycle callback through a Logger2 named by the
 * subclass. It also gives subclasses shared helpers for loading indicators, banner toasts, error
 * dialogs and routing on unauthorized, maintenance, server-down and session errors. showLoading
 * and dismissLoading pick an overridable hook from loadingType, and showLoading resets loadingType
 * to DIALOG after each call. Dialogs are built lazily and cached in fields. Toast helpers keep the
 * latest banner in singleGdnToast or singleBlue3Toast, and onDestroyView clears or releases them.
 * Error handlers set the unauthorized, maintenance, serverDown or sessionExpired flag before they
 * navigate or show a dialog.
 */
package com.midarix.blibli.mta.base.root.core.base

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import biometric.crypto.ToastFactory
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import controller.AuthenticationController
import controller.ErrorTrackerController
import announcement.ErrorTrackerFactory
import announcement.LogoutController
import app.dialog2.ConfirmCallback
import app.dialog2.ConnectionTimeoutDialog
import app.dialog2.DismissCallback
import app.dialog2.ErrorSystemDialog
import app.dialog2.NoInternetConnectionDialog
import app.dialog2.RetryCallback
import injection.ClickableModifier
import app.base.DialogShowListener
import app.logging3.Logger2
import baseview.BaseView
import baseview.PageLifecycleListener
import app.util4.NotificationHelper
import app.config2.PushNotificationPreferences
import analytics.ConfigRepository as PushNotificationRepository
import analytics.ResourceDecoder
import app.router.LevelRouter
import app.banner2.ActionBanner
import app.banner2.BannerController
import bundle.BundleUtils
import app.ui.ConfirmDialog
import app.ui.MessagePopup as ToastView
import java.lang.ref.WeakReference

/**
 * Subclasses must supply getLogName and onInitView; the class fulfils BaseView through the
 * overrides below.
 */
@Deprecated(message = "This base fragment is deprecated")
abstract class BaseFragment3 : Fragment(), BaseView {

    /**
     * Built in the init block from the abstract getLogName(), which runs during this constructor
     * before any subclass property is initialized, so an override must not read subclass state.
     */
    @JvmField
    var appLogger: Logger2
    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException; onAttach calls ClickableModifier.inject(this) first
     * unless performAndroidInjection returns false.
     */
    lateinit var authenticationController: AuthenticationController
    lateinit var pushNotificationRepository: PushNotificationRepository
    lateinit var errorTrackerController: ErrorTrackerController
    lateinit var fileRepository: ResourceDecoder

    /**
     * The timeout, system-error and no-internet dialogs are set back to null by their dismiss
     * methods, so the next show builds a fresh instance.
     */
    @JvmField
    protected var errorSystemDialog: ErrorSystemDialog? = null
    @JvmField
    protected var noInternetConnectionDialog: NoInternetConnectionDialog? = null
    @JvmField
    protected var connectionTimeoutDialog: ConnectionTimeoutDialog? = null
    /**
     * Unlike the dialogs above, this is never set back to null, so one instance is reused across
     * show and dismiss calls.
     */
    @JvmField
    protected var progressDialog: ProgressDialog? = null
    /**
     * Chooses which hook showLoading and dismissLoading call; showLoading sets it back to DIALOG
     * once it has dispatched.
     */
    @JvmField
    protected var loadingType: ErrorDisplayMode = ErrorDisplayMode.DIALOG

    @JvmField
    protected var unauthorized = false
    @JvmField
    protected var maintenance = false
    @JvmField
    protected var serverDown = false

    /**
     * True from onPause until the next onResume.
     */
    @JvmField
    protected var onPause = false
    /**
     * Set by showLoading and showLoadingDialog, cleared by either dismissLoading overload.
     */
    @JvmField
    var loading = false
    @JvmField
    protected var sessionExpired = false
    @JvmField
    protected var errorHandled = false

    /**
     * Last banner built by the GDN toast helpers; onDestroyView clears it.
     */
    @JvmField
    protected var singleGdnToast: ActionBanner? = null
    @JvmField
    protected var singleBlue3Toast: BannerController? = null
    @JvmField
    protected var loadingDialog: Dialog? = null
    @JvmField
    protected var gdnDialog: ConfirmDialog? = null
    /**
     * Kept apart from gdnDialog so the session-expired and invalid-session dialogs are each built
     * and cached on their own.
     */
    private var sessionExpiredDialog: ConfirmDialog? = null

    init {
        appLogger = Logger2(getLogName())
    }

    open fun setupConnectionTimeoutDialog() {}

    open fun setupNoInternetConnectionDialog() {}

    /**
     * Does nothing while the fragment is detached; otherwise it puts the text on the clipboard as
     * plain text and shows a default GDN toast.
     */
    open fun copyTextToClipboardWithToast(label: String, text: CharSequence, toastMessage: String) {
        if (context != null) {
            val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(label, text)
            clipboard.setPrimaryClip(clip)
            showGdnToast(toastMessage, 1.toLong())
        }
    }

    /**
     * When the activity is missing or finishing this returns without dismissing, so the cached
     * dialog survives and a later show reuses it.
     */
    override fun dismissConnectionTimeoutDialog() {
        if (isActivityNotAvailable()) {
            return
        }
        if (connectionTimeoutDialog != null) {
            connectionTimeoutDialog!!.dismiss()
            connectionTimeoutDialog = null
        }
    }

    /**
     * Unlike the other dismiss methods, this one does not check the activity first.
     */
    override fun dismissErrorSystemDialog() {
        if (errorSystemDialog != null) {
            errorSystemDialog!!.dismiss()
            errorSystemDialog = null
        }
    }

    /**
     * Hook with an empty body; the no-argument dismissLoading does not call it.
     */
    open fun dismissLoading(errorDisplayMode: ErrorDisplayMode) {}

    /**
     * Uses the current loadingType, which showLoading has already set back to DIALOG. So after
     * loadingType = SHIMMER and then showLoading(), this calls dismissLoadingDialog unless the
     * subclass sets SHIMMER again first.
     */
    override fun dismissLoading() {
        when (loadingType) {
            ErrorDisplayMode.DIALOG -> dismissLoadingDialog()
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> dismissLoadingNonBlockingDialog()
            ErrorDisplayMode.SHIMMER -> dismissLoadingShimmer()
            ErrorDisplayMode.SWIPE_REFRESH -> dismissLoadingSwipeRefresh()
            ErrorDisplayMode.LOAD_MORE -> dismissLoadingLoadMore()
            else -> {}
        }
        loading = false
    }

    /**
     * The loadingDialog field is kept, so the next showLoadingDialog shows the same instance
     * again.
     */
    override fun dismissLoadingDialog() {
        ViewUtils.dismissDialog(loadingDialog)
        loading = false
    }

    open fun dismissLoadingLoadMore() {}

    open fun dismissLoadingNonBlockingDialog() {}

    open fun dismissLoadingShimmer() {}

    open fun dismissLoadingSwipeRefresh() {}

    override fun dismissNoInternetConnectionDialog() {
        if (isActivityNotAvailable()) {
            return
        }

        if (noInternetConnectionDialog != null) {
            noInternetConnectionDialog!!.dismiss()
            noInternetConnectionDialog = null
        }
    }

    /**
     * Dismisses only a dialog that is showing; the instance stays cached for showProgressDialog.
     */
    open fun dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
    }

    /**
     * activity!! throws when detached; finishAffinity finishes this activity and the ones below it
     * in the task that share its affinity.
     */
    open fun exit() {
        activity!!.finishAffinity()
    }

    /**
     * When detached, nothing is built and the previous banner, which may be null, comes back. A
     * caller's non-null check can then act on an older banner.
     */
    open fun generateDefaultBlue3Toast(message: String, duration: Long): BannerController? {
        if (context != null) {
            singleBlue3Toast = BannerController.create(duration, context!!, message)
        }
        return singleBlue3Toast
    }

    open fun generateDefaultGdnToast(message: String, duration: Long): ActionBanner? {
        if (context != null) {
            singleGdnToast = ActionBanner.make(context!!, message, duration)
        }
        return singleGdnToast
    }

    open fun generateErrorBlue3Toast(message: String, duration: Long, showCloseIcon: Boolean): BannerController? {
        if (context != null) {
            singleBlue3Toast = ToastFactory.create(context!!, message, duration, 2, showCloseIcon)
        }
        return singleBlue3Toast
    }

    open fun generateErrorBlue3ToastWithCloseIcon(message: String): BannerController? {
        return generateErrorBlue3Toast(message, 5000.toLong(), true)
    }

    /**
     * Clears whichever banner the shared ActionBanner.instance holds and installs a new one there,
     * together with the message in pendingMessage. The same object is mirrored into
     * singleGdnToast, so only one GDN banner is live across all fragments.
     */
    open fun generateErrorGdnToast(message: String, duration: Long): ActionBanner? {
        if (context != null) {
            val toastContext = context!!
            // Clears the toast currently shown before replacing it with a new error toast
            val previousToast = ActionBanner.instance
            if (previousToast != null) {
                previousToast.clear()
            }
            val toastView = ToastView(toastContext, message, duration, 2)
            val toast = ActionBanner()
            toast.banner = toastView
            WeakReference<Any?>(null)
            ActionBanner.instance = toast
            WeakReference(toastContext)
            ActionBanner.pendingMessage = message
            // Copies the shared instance so onDestroyView can clear it.
            singleGdnToast = ActionBanner.instance
        }
        return singleGdnToast
    }

    open fun generateErrorGdnToast(message: String): ActionBanner? {
        return generateErrorGdnToast(message, 5000.toLong())
    }

    /**
     * Uses the stored channel id, or the general_id string resource when that id is empty. The
     * cast throws if preferences holds another type, and requireContext throws when detached.
     */
    open fun getGeneralNotificationChannelId(): String {
        val result = (pushNotificationRepository.preferences as PushNotificationPreferences).generalNotificationChannelId
        return if (result.isEmpty()) requireContext().getString(R.string.general_id) else result
    }

    /**
     * Without a context it builds an android.resource URI from the package name and the raw
     * notification id; otherwise NotificationHelper resolves the URI.
     */
    open fun getGeneralSoundUri(): Uri {
        if (null == context) {
            return Uri.parse("android.resource://com.midarix.blibli.mta/" + R.raw.notification)
        }

        return NotificationHelper.getNotificationSoundUri(fileRepository, context!!)
    }

    /**
     * Builds a success-style banner, the same as generateSuccessGdnToast(message), and not the
     * default style.
     */
    open fun generateGdnToast(message: String): ActionBanner? {
        return generateSuccessGdnToast(message, 5000.toLong())
    }

    open fun generateSuccessGdnToast(message: String): ActionBanner? {
        return generateSuccessGdnToast(message, 5000.toLong())
    }

    /**
     * Follows the same steps as generateErrorGdnToast and differs only in the style argument
     * passed to ToastView.
     */
    open fun generateSuccessGdnToast(message: String, duration: Long): ActionBanner? {
        if (context != null) {
            val toastContext = context!!
            // Clears the toast currently shown before replacing it with a new success toast
            val previousToast = ActionBanner.instance
            if (previousToast != null) {
                previousToast.clear()
            }
            val toastView = ToastView(toastContext, message, duration, 3)
            val toast = ActionBanner()
            toast.banner = toastView
            WeakReference<Any?>(null)
            ActionBanner.instance = toast
            WeakReference(toastContext)
            ActionBanner.pendingMessage = message
            singleGdnToast = ActionBanner.instance
        }
        return singleGdnToast
    }

    /**
     * Puts the "openScreen" event name together with the given access name, tags and the current
     * screenName.
     */
    open fun getOpenScreenTrackerModel(accessName: String?, tags: String?): TrackerModel {
        return TrackerModel("openScreen", accessName, tags, screenName)
    }

    open fun getPageTitle(): String? {
        return screenName
    }

    override fun getAccessName(): String? {
        return null
    }

    open fun getPresenter(): PageLifecycleListener? {
        return null
    }

    /**
     * Builds a "trackEvent" model; screenName goes between the action and the label.
     */
    open fun getTrackerEventModel(event: String?, eventAction: String?, eventLabel: String?, destinationUrl: String?, extraTag: String?): TrackerModel {
        return TrackerModel("trackEvent", event, eventAction, screenName, eventLabel, destinationUrl, extraTag)
    }

    /**
     * requireContext throws if the fragment is detached when this runs.
     */
    open fun goToRestrictedArea(message: String?, code: Int?) {
        LevelRouter.openPage(requireContext(), getPageTitle(), screenName, message, code)
    }

    /**
     * Acts only when some view in the activity has focus, and hides the keyboard for that view's
     * window; activity!! throws when detached.
     */
    open fun hideSoftInputKeyboard() {
        val view = activity!!.currentFocus
        if (view != null) {
            val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Called from the init block, during construction.
     */
    abstract fun getLogName(): String

    /**
     * Needs an attached fragment, since both context!! and activity!! throw otherwise. The same
     * drawable serves as indeterminate and progress drawable, and the dialog can be cancelled with
     * back.
     */
    open fun initProgressDialog(): ProgressDialog? {
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.progress_bar)
        val progressDialog = ProgressDialog(activity!!, R.style.AppTheme_ProgressBar)
        progressDialog.setIndeterminateDrawable(drawable)
        progressDialog.setProgressDrawable(drawable)
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(true)
        return progressDialog
    }

    /**
     * True when there is no activity or it is finishing or destroyed.
     */
    open fun isActivityNotAvailable(): Boolean {
        return activity == null || (activity!!.isFinishing || activity!!.isDestroyed)
    }

    /**
     * Also needs isAdded, so a fragment removed from a live activity counts as unsafe.
     */
    open fun isSafeToDoTransaction(): Boolean {
        return !isActivityNotAvailable() && isAdded()
    }

    /**
     * Casts authenticationController to LogoutController, which throws ClassCastException if the
     * injected object is another type.
     */
    override fun logout() {
        (authenticationController as LogoutController).logout(activity, false, true, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        appLogger.logActivityCreated()
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        appLogger.logAttach()
        // Injection runs before super.onAttach, so injected members are set before any super
        // lifecycle work.
        if (performAndroidInjection()) {
            ClickableModifier.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appLogger.logCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Prevent menu creation before view creation
        if (view == null) {
            return
        }

        // Removes every item present in the menu at this point, after super has run.
        menu.clear()
    }

    /**
     * The subclass inflates through onInitView; the presenter's onPageHidden is called only after
     * the view has been created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger2.logSink?.log(appLogger.tag, "Lifecycle OnCreateView")
        val view = onInitView(inflater, container, savedInstanceState)
        val presenter = getPresenter()
        if (presenter != null) {
            presenter.onPageHidden()
        }
        return view
    }

    abstract fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override fun onDestroy() {
        appLogger.logDestroy()
        super.onDestroy()
    }

    /**
     * Banners are cleared and released before super.onDestroyView; the presenter's onPageShown is
     * called after it.
     */
    override fun onDestroyView() {
        appLogger.logDestroyView()
        if (singleGdnToast != null) {
            singleGdnToast!!.clear()
        }
        if (singleBlue3Toast != null) {
            singleBlue3Toast!!.release()
        }
        super.onDestroyView()
        val presenter = getPresenter()
        if (presenter != null) {
            presenter.onPageShown()
        }
    }

    override fun onDetach() {
        Logger2.logSink?.log(appLogger.tag, "Lifecycle OnDetach")
        super.onDetach()
    }

    override fun onPause() {
        appLogger.logPause()
        super.onPause()
        // Set after super, so code running inside super.onPause still sees false.
        onPause = true
    }

    override fun onResume() {
        appLogger.logResume()
        super.onResume()
        onPause = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super is not called, so the framework saves no fragment state here; the bundle is
        // cleared only when it is too large to keep.
        if (BundleUtils.isOversized(outState)) {
            outState.clear()
        }
    }

    override fun onStart() {
        appLogger.logStart()
        super.onStart()
    }

    override fun onStop() {
        appLogger.logStop()
        super.onStop()
    }

    /**
     * Removes this fragment, then posts DispatchRunnable and routes to the restricted page. The
     * try also catches the NullPointerException from fragmentManager!! when none is attached, so
     * the failure is only logged and the rest still runs.
     */
    override fun onUnauthorized(message: String?, code: Int?) {
        unauthorized = true
        try {
            val ft = fragmentManager!!.beginTransaction()
            ft.remove(this)
            ft.commit()
        } catch (e: Exception) {
            appLogger.logError(e.message, e)
        }

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. The posted work runs after goToRestrictedArea returns.
        Handler().post(DispatchRunnable(this, 1))
        goToRestrictedArea(message, code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger2.logSink?.log(appLogger.tag, "Lifecycle OnViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns early when the activity is unavailable or there is no context.
     */
    override fun showConnectionTimeoutDialog(callback: ConfirmCallback?, retryEnabled: Boolean) {
        if (isActivityNotAvailable()) {
            return
        }

        if (context == null) {
            return
        }

        if (connectionTimeoutDialog == null) {
            // The tracker model and the setup hook run only when the dialog is created, not on
            // each show.
            val trackerModel = (errorTrackerController as ErrorTrackerFactory).buildErrorTrackerModel(null, null, getString(R.string.text_connection_timeout), "1", null, null, ErrorPageTypeEnum.PAGE, "Connection Timeout", null, null, 0)
            connectionTimeoutDialog = ConnectionTimeoutDialog(context!!, trackerModel)
            setupConnectionTimeoutDialog()
        }

        // The callback and retry flag are reassigned on every call, so a cached dialog always
        // carries the latest ones.
        connectionTimeoutDialog!!.callback = callback
        connectionTimeoutDialog!!.isRetryEnabled = retryEnabled
        connectionTimeoutDialog!!.show()
        // Goes through loadingType, whereas the system-error and no-internet dialogs always call
        // dismissLoadingDialog.
        dismissLoading()
    }

    /**
     * Shows only when generate returned a banner.
     */
    open fun showDefaultBlue3Toast(message: String, duration: Long) {
        if (generateDefaultBlue3Toast(message, duration) != null) {
            singleBlue3Toast!!.show()
        }
    }

    open fun showDefaultBlue3Toast(message: String) {
        showDefaultBlue3Toast(message, 5000.toLong())
    }

    /**
     * Show Error Toast
     * @param message Error Message
     */
    override fun showError(message: String) {
        // Routes to the GDN error banner with the 5000 duration.
        showErrorGdnToast(message)
    }

    open fun showErrorBlue3Toast(message: String) {
        showErrorBlue3Toast(message, 5000.toLong(), false)
    }

    open fun showErrorBlue3Toast(message: String, duration: Long, showCloseIcon: Boolean) {
        if (generateErrorBlue3Toast(message, duration, showCloseIcon) != null) {
            singleBlue3Toast!!.show()
        }
    }

    open fun showErrorGdnToast(message: String) {
        showErrorGdnToast(message, 5000.toLong())
    }

    open fun showErrorGdnToast(message: String, duration: Long) {
        if (generateErrorGdnToast(message, duration) != null) {
            singleGdnToast!!.reveal(0, null)
        }
    }

    open fun showErrorShortBlue3Toast(message: String) {
        showErrorBlue3Toast(message, 2000.toLong(), false)
    }

    /**
     * Logs before the activity check, so the log line appears even when no dialog is shown. The
     * dialog is built with activity!!, not context.
     */
    override fun showErrorSystemDialog(callback: RetryCallback?) {
        appLogger.logInfo("system is error")
        if (isActivityNotAvailable()) {
            return
        }

        if (errorSystemDialog == null) {
            val trackerModel = (errorTrackerController as ErrorTrackerFactory).buildErrorTrackerModel(null, null, getString(R.string.title_error_system_dialog_body), "1", null, null, ErrorPageTypeEnum.PAGE, getString(R.string.title_error_system_dialog_body), null, null, 0)
            errorSystemDialog = ErrorSystemDialog(activity!!, trackerModel)
        }
        errorSystemDialog!!.callback = callback
        errorSystemDialog!!.show()
        dismissLoadingDialog()
    }

    /**
     * Logs the message as a warning, then shows a 5000-duration error banner with a close icon
     * through showDefaultBanner.
     */
    override fun showErrorWithCloseAction(message: String) {
        appLogger.logWarning(message)
        if (generateErrorBlue3ToastWithCloseIcon(message) != null) {
            singleBlue3Toast!!.showDefaultBanner()
        }
    }

    open fun showGdnToast(message: String, duration: Long) {
        if (generateDefaultGdnToast(message, duration) != null) {
            singleGdnToast!!.reveal(0, null)
        }
    }

    /**
     * With no cached dialog and no context, nothing is shown, but sessionExpired is still set to
     * true.
     */
    override fun showInvalidSessionDialog(message: String?, code: Int?) {
        dismissLoadingDialog()
        // gdnDialog holds the invalid-session dialog; the session-expired one has its own field.
        if (null == gdnDialog && null != context) {
            gdnDialog = ViewUtils.createInvalidSessionDialog(context!!, SessionLogoutAction(this, 0))
        }
        gdnDialog?.showThen(ViewModelErrorReporter(this, message, code, 0))
        sessionExpired = true
    }

    open fun showLoading(errorDisplayMode: ErrorDisplayMode) {}

    /**
     * loading is set before the dispatch, so hooks see true.
     */
    override fun showLoading() {
        loading = true
        when (loadingType) {
            ErrorDisplayMode.DIALOG -> showLoadingDialog()
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> showLoadingNonBlockingDialog()
            ErrorDisplayMode.SHIMMER -> showLoadingShimmer()
            ErrorDisplayMode.SWIPE_REFRESH -> showLoadingSwipeRefresh()
            ErrorDisplayMode.LOAD_MORE -> showLoadingLoadMore()
            else -> {}
        }
        // Makes each non-dialog load opt in again; the next showLoading falls back to the dialog
        // unless loadingType is set before it.
        loadingType = ErrorDisplayMode.DIALOG
    }

    /**
     * Built once from context, which may be null at this point, and reused afterwards.
     */
    override fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = ViewUtils.createLoadingDialog(context)
        }
        loading = true
        ViewUtils.showDialog(loadingDialog)
    }

    open fun showLoadingLoadMore() {}

    open fun showLoadingNonBlockingDialog() {}

    open fun showLoadingShimmer() {}

    open fun showLoadingSwipeRefresh() {}

    /**
     * The maintenance flag is set even when detached, but navigation happens only with a context.
     */
    override fun showMaintenanceDialog(message: String?, code: Int?) {
        maintenance = true
        if (context != null) {
            LevelRouter.navigateWithOptions(2, context!!, null, code, 0, getPageTitle(), null, screenName, message, null, false)
        }
    }

    /**
     * Returns early when the activity is unavailable or there is no context.
     */
    override fun showNoInternetConnectionDialog(callback: DismissCallback?, retryEnabled: Boolean) {
        if (isActivityNotAvailable()) {
            return
        }

        if (context == null) {
            return
        }

        if (noInternetConnectionDialog == null) {
            noInternetConnectionDialog = NoInternetConnectionDialog(context!!)
            // The setup hook runs once per created dialog.
            setupNoInternetConnectionDialog()
        }
        noInternetConnectionDialog!!.callback = callback
        // The retryEnabled argument is passed on to setConnected.
        noInternetConnectionDialog!!.setConnected(retryEnabled)
        // A new show listener is attached on each call, replacing the previous one.
        noInternetConnectionDialog!!.setOnShowListener(DialogShowListener(this, 4))
        noInternetConnectionDialog!!.show()
        dismissLoadingDialog()
    }

    /**
     * Built lazily through initProgressDialog and shown only when not already showing, so repeated
     * calls do not show it twice.
     */
    open fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = initProgressDialog()
        }

        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Logs the message, or an empty string when it is null, then routes only when attached;
     * serverDown is set either way.
     */
    override fun showServerDown(message: String?) {
        serverDown = true
        appLogger.logInfo("server is down, error : ".plus(message ?: ""))
        if (context != null) {
            LevelRouter.navigateWithOptions(3, context!!, null, null, 0, null, null, screenName, "", message, false)
        }
    }

    /**
     * Same flow as showInvalidSessionDialog, but it uses its own cached dialog and kind 1 for both
     * callbacks.
     */
    override fun showSessionExpiredDialog(message: String?, code: Int?) {
        dismissLoadingDialog()
        if (null == sessionExpiredDialog && null != context) {
            sessionExpiredDialog = ViewUtils.createSessionExpiredDialog(context!!, SessionLogoutAction(this, 1))
        }
        sessionExpiredDialog?.showThen(ViewModelErrorReporter(this, message, code, 1))
        sessionExpired = true
    }

    open fun showShortErrorGdnToast(message: String) {
        showErrorGdnToast(message, 2000.toLong())
    }

    open fun showShortSuccessGdnToast(message: String) {
        showSuccessGdnToast(message, 2000.toLong())
    }

    open fun showSuccessGdnToast(message: String) {
        showSuccessGdnToast(message, 5000.toLong())
    }

    open fun showSuccessGdnToast(message: String, duration: Long) {
        if (generateSuccessGdnToast(message, duration) != null) {
            singleGdnToast!!.reveal(0, null)
        }
    }

    /**
     * getString throws IllegalStateException when the fragment is detached; it is caught here and
     * only logged.
     */
    override fun showSystemError() {
        try {
            showError(getString(R.string.text_system_error))
        } catch (e: IllegalStateException) {
            appLogger.logError("Fragment is not attached to a context.", e)
        }

    }

    /**
     * The message is put into the template_system_error string and shown as a banner with a close
     * icon; nothing is shown when detached.
     */
    override fun showSystemError(message: String) {
        if (context != null) {
            showErrorWithCloseAction(context!!.getString(R.string.template_system_error, message))
        }
    }

    /**
     * Override to return false to skip ClickableModifier.inject in onAttach.
     */
    open fun performAndroidInjection(): Boolean {
        return true
    }


}
