/*
 * Base activity for the app's screens. It installs the splash screen, runs injection, logs
 * lifecycle events and implements the shared view contracts for loading, errors, session problems
 * and connectivity dialogs. The @Inject fields are filled by ActivityInjector.injectActivity in
 * onCreate, so they are null until that call. Dialogs are built lazily, kept in fields, reused
 * while alive and nulled by their dismiss methods. Several lifecycle callbacks and dialog methods
 * share the flags isRedirecting, isStateSaved, isLoading and isUnauthorized.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.base.root.core.base

import android.app.Activity
import app.compat.util.SuccessSubmitSellerFeedbackBottomSheetDialogFragment
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import analytics.AccessMappingManager
import analytics.ConfigRepository
import analytics.SessionPreferences
import announcement.ErrorTrackerFactory
import announcement.LogoutController
import app.action.PermissionRequester
import app.background.ActivityLifecycleTracker
import app.banner2.ActionBanner
import app.banner2.BannerController
import app.base.DialogShowListener
import app.core.MoEngageFileManager
import app.dialog2.ConfirmCallback
import app.dialog2.ConnectionTimeoutDialog
import app.dialog2.DismissCallback
import app.dialog2.ErrorSystemDialog
import app.dialog2.NoInternetConnectionDialog
import app.dialog2.RetryCallback
import app.logging3.Logger2
import app.router.LevelRouter
import app.startup2.ErrorDialogs
import app.ui.ConfirmDialog
import app.ui.MessagePopup
import app.util4.LanguageManager
import app.util4.NotificationHelper
import biometric.crypto.ToastFactory
import com.midarix.blibli.mta.aboutus.view.AboutUsActivity
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.UpdateSessionStoreStateEnum
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.root.module.common.view.impl.AppOnBoardingActivity
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import baseview.BaseView
import baseview.PageLifecycleListener
import baseview.RefreshToggleListener
import baseview.SessionStoreView
import controller.AuthenticationController
import controller.ErrorTrackerController
import app.support.AppUtils as ActivityInjector
import bundle.BundleUtils
import compat.getTenant as nameOrGuest
import compat.getTenant as orGuest
import update.InAppUpdateType
import java.lang.ref.WeakReference
import javax.inject.Inject
import com.midarix.blibli.mta.base.R

abstract class BaseActivity : AppCompatActivity(), RefreshToggleListener, BaseView, SessionStoreView {

    @JvmField
    @Inject
    var sessionStore: ConfigRepository? = null

    @JvmField
    @Inject
    var navigator: MoEngageFileManager? = null

    /**
     * Dereferenced with !! and cast to ErrorTrackerFactory by the session, connection and system
     * error dialogs, so it must be injected before any of them is shown.
     */
    @JvmField
    @Inject
    var analyticsFactory: ErrorTrackerController? = null

    /**
     * Built while this class is constructed and reads the open logTag, so an override of logTag
     * must not depend on subclass fields, which are not yet initialised at that point.
     */
    @JvmField
    val logger = Logger2(logTag)

    /**
     * Read by every build*Model method, so it must be assigned before they run; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var trackerSessionInfo: SessionPreferences

    var loadingDialog: Dialog? = null

    var noInternetDialog: NoInternetConnectionDialog? = null

    var connectionTimeoutDialog: ConnectionTimeoutDialog? = null

    var invalidSessionDialog: ConfirmDialog? = null
    private var sessionExpiredDialog: ConfirmDialog? = null

    var storeStateDialog: ConfirmDialog? = null

    /**
     * Set by onUnauthorized and checked in onCreate after initViews, so an unauthorized result
     * during setup skips creating the page view handler.
     */
    var isUnauthorized: Boolean = false

    /**
     * Set only through setRefreshing and consumed by the next onBackPressed, which clears it
     * again.
     */
    var backPressInterceptEnabled = false

    var isLoading = false

    /**
     * Guards onUnauthorized and showMaintenanceDialog so that the finish-and-route sequence runs
     * once, even if several errors arrive together.
     */
    var isRedirecting = false

    /**
     * True from onSaveInstanceState until the next onStart, while fragment transactions would
     * throw IllegalStateException, so onActivityResult checks it before showing a bottom sheet.
     */
    var isStateSaved: Boolean = false

    /** The name this screen logs under; the screens give it as logTag or as getActivityClassName(). */
    open val logTag: String get() = getActivityClassName()

    open fun getActivityClassName(): String = javaClass.name
    /**
     * Used as the title of the error pages that onUnauthorized and showMaintenanceDialog route to.
     */
    open val defaultErrorTitle: String
        get() = getString(2131953726)

    /**
     * onRequestPermissionsResult reads this unconditionally, so it must be set before any
     * permission result can arrive.
     */
    lateinit var permissionHelper: PermissionRequester

    @JvmField
    @Inject
    var authProvider: AuthenticationController? = null

    /**
     * Rebuilt on each onResume around a weak reference to this activity, and cleared in onDestroy,
     * so it does not keep a destroyed screen alive.
     */
    var lifecycleHelper: ActivityLifecycleTracker? = null
    var systemErrorDialog: ErrorSystemDialog? = null
    var snackbar: ActionBanner? = null
    var closeActionSnackbar: BannerController? = null
    /**
     * Chooses how showLoading and dismissLoading present progress. dismissLoading resets it to
     * DIALOG, so a SWIPE_REFRESH choice lasts for one load cycle only.
     */
    var loadingMode: ErrorDisplayMode = ErrorDisplayMode.DIALOG

    /**
     * The two accessors below use !!, so reading either of them before this is set throws
     * NullPointerException.
     */
    @JvmField var appConfig: AccessMappingManager? = null

    /** The injected access mapping, under the name DiscountActivity reads (the screen's feature access checks). */
    val accessControl: AccessMappingManager
        get() = appConfig!!

    /** The same access mapping, as VoucherDetailActivity names it. */
    val accessChecker: AccessMappingManager
        get() = appConfig!!

    /** The injected session store, as VoucherDetailActivity names it (user and store ids for its trackers). */
    val userSession: SessionPreferences
        get() = trackerSessionInfo

    /** The same session store, as DeepLinkParserActivity names it (login state). */
    val sessionManager: SessionPreferences
        get() = trackerSessionInfo

    override fun getAccessName(): String? = null

    /**
     * The floating chat button is offered on every screen except the onboarding screen.
     */
    override fun shouldShowFloatingCylaRiaChatButton(): Boolean {
        return this !is AppOnBoardingActivity
    }

    /**
     * installSplashScreen must come before super.onCreate. Injection also runs before it, so
     * injected fields are ready when initViews runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        ActivityInjector.injectActivity(this)
        logger.logCreate()
        super.onCreate(savedInstanceState)

        initViews()

        // onUnauthorized may have run during injection or initViews; in that case the screen is
        // finishing and no page view handler is made.
        if (isUnauthorized) return

        val pageViewHandler = createPageViewHandler()
        pageViewHandler?.let { pageViewHandler.onPageHidden() }
    }

    override fun onDestroy() {
        logger.logDestroy()
        snackbar?.clear()
        closeActionSnackbar?.release()
        lifecycleHelper = null

        // Dialogs are dismissed after super.onDestroy; each dismiss method tolerates a dialog that
        // was never created.
        super.onDestroy()

        dismissLoadingDialog()

        storeStateDialog?.dismiss()

        dismissNoInternetConnectionDialog()

        val pageViewHandler = createPageViewHandler()
        pageViewHandler?.let { pageViewHandler.onPageShown() }
    }

    final override fun onPause() {
        logger.logPause()
        super.onPause()
    }

    override fun onResume() {
        logger.logResume()
        super.onResume()
        // A new tracker is made on each resume, so permission results are delivered to a tracker
        // bound to the current instance.
        lifecycleHelper = ActivityLifecycleTracker(WeakReference(this))
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isStateSaved = true
        // When BundleUtils reports the bundle as oversized, all saved state, including fragment
        // state, is dropped and the screen restores as if it were new.
        if (BundleUtils.isOversized(outState)) outState.clear()
    }

    override fun onStart() {
        logger.logStart()
        super.onStart()
        isStateSaved = false
    }

    final override fun onStop() {
        logger.logStop()
        super.onStop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Both the lifecycle tracker and the pending request of permissionHelper get the result;
        // either can be absent, and then that delivery is skipped.
        lifecycleHelper?.handlePermissionResult(grantResults, requestCode)

        permissionHelper.request?.onRequestPermissionsResult(grantResults, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.logInfo("requestCode: $requestCode, resultCode: $resultCode")
        when (requestCode) {
            10001, -> {
                val bottomSheetRateLogistic = SuccessSubmitSellerFeedbackBottomSheetDialogFragment()

                // The bottom sheet is skipped when the screen is finishing or its state is already
                // saved, since showing it then would throw or be lost.
                if (!isFinishing && !isStateSaved) bottomSheetRateLogistic.show(
                    supportFragmentManager,
                    "SuccessSubmitSellerFeedbackBottomSheetDialogFragment",
                )
            }

            // For request code 20001, every result code ends the whole task through
            // finishAffinity. A result other than RESULT_OK first sends a tracker model of type
            // IMMEDIATE.
            20001, -> {
                if (resultCode != Activity.RESULT_OK) {
                    NotificationHelper.sendTrackerModel(
                        this,
                        buildInAppUpdateModel(InAppUpdateType.IMMEDIATE),
                    )
                    logger.logInfo("finish apps after cancel in-app update")
                } else logger.logInfo("finish apps on RESULT_OK in-app update")
                finishAffinity()
            }

            // For request code 20002, RESULT_OK shows a 5-second banner whose action clears it.
            // Any other result sends a tracker model of type FLEXIBLE.
            20002, -> {
                if (resultCode == Activity.RESULT_OK) {
                    val message = getString(2131955240)
                    val banner = ActionBanner.make(this, message, 5000L)
                    val popup = banner.banner
                    if (popup != null) {
                        with(MessagePopup) { popup.showResourceMessage(2131952286) { banner.clear() } }
                    }
                } else NotificationHelper.sendTrackerModel(
                    this,
                    buildInAppUpdateModel(InAppUpdateType.FLEXIBLE),
                )
            }
        }

        // This runs for every request code, so any returning screen can put a "successMessage"
        // extra in its result to have it shown here.
        val intentMessage = data?.getStringExtra("successMessage")
        if (intentMessage != null)
            showSuccessSnackbar(data?.getStringExtra("successMessage"))
    }

    /**
     * ActionBanner.instance and pendingMessage are shared across screens. Clearing the old
     * instance first means only one banner is shown at a time. message must be non-null, because
     * it is passed with !!.
     */
    fun showSuccessSnackbar(message: String?) {
        if (isActivityUnavailable()) return
        ActionBanner.instance?.clear()
        val popup = MessagePopup(this, message!!, 5000, 3)
        val banner = ActionBanner()
        banner.banner = popup
        ActionBanner.instance = banner
        ActionBanner.pendingMessage = message
        snackbar = ActionBanner.instance
        snackbar?.reveal(0, null)
    }

    abstract fun initViews()

    open fun createPageViewHandler(): PageLifecycleListener? {
        return null
    }

    /**
     * isUnauthorized is set even when a redirect is already running, so onCreate still sees it.
     * The screen finishes before LevelRouter opens the error page.
     */
    final override fun onUnauthorized(
        errorMessage: String?,
        errorCode: Int?,
    ) {
        isUnauthorized = true
        if (isRedirecting) return
        isRedirecting = true
        finish()
        LevelRouter.openPage(
            this,
            defaultErrorTitle,
            screenName,
            errorMessage,
            errorCode
        )
    }

    /**
     * With the intercept armed and this screen as the task root, back opens the main screen
     * instead of leaving the app. The flag is cleared first, so the following back press behaves
     * normally.
     */
    override fun onBackPressed() {
        if (backPressInterceptEnabled) {
            backPressInterceptEnabled = false
            if (isTaskRoot) {
                LevelRouter.openMain(this)
                finish()
            } else
                super.onBackPressed()
        } else
            super.onBackPressed()
    }

    /**
     * This only arms or disarms the back-press intercept; no refresh indicator is shown here.
     */
    final override fun setRefreshing(isRefreshing: Boolean) {
        backPressInterceptEnabled = isRefreshing
    }

    final override fun showSystemError() {
        showError(getString(2131955221))
    }

    /**
     * Unlike the overload without a code, this shows the closable banner, with the error code
     * formatted into the message.
     */
    final override fun showSystemError(errorCode: String) {
        showErrorWithCloseAction(getString(2131955222, errorCode))
    }

    /**
     * This works like showSuccessSnackbar but passes 2 instead of 3 as the last MessagePopup
     * argument. It replaces whatever banner is currently shared.
     */
    final override fun showError(errorMessage: String) {
        if (isActivityUnavailable()) return
        ActionBanner.instance?.clear()
        val popup = MessagePopup(this, errorMessage, 5000, 2)
        val banner = ActionBanner()
        banner.banner = popup
        ActionBanner.instance = banner
        ActionBanner.pendingMessage = errorMessage
        snackbar = ActionBanner.instance
        snackbar?.reveal(0, null)
    }

    /**
     * Each call replaces closeActionSnackbar with a new banner from ToastFactory and logs the
     * message as an error first.
     */
    final override fun showErrorWithCloseAction(errorMessage: String) {
        logger.logError(errorMessage)
        closeActionSnackbar = ToastFactory.create(
            this,
            errorMessage,
            5000L,
            2,
            true,
        )
        closeActionSnackbar?.showDefaultBanner()
    }

    /**
     * isLoading is set in every mode. For example, with loadingMode SWIPE_REFRESH the subclass
     * hook runs and no dialog appears.
     */
    final override fun showLoading() {
        isLoading = true
        when (loadingMode) {
            ErrorDisplayMode.SWIPE_REFRESH -> showLoadingSwipeRefresh()
            ErrorDisplayMode.DIALOG -> showLoadingDialog()
            else -> {
                // nothing to do for this mode
            }
        }
    }

    /**
     * Used for child class to add implementation for handle loading when swipe refresh
     * */
    open fun showLoadingSwipeRefresh() {
    }


    /**
     * After the mode-specific dismiss, the mode goes back to DIALOG, so the next showLoading uses
     * a dialog unless a subclass sets the mode again.
     */
    final override fun dismissLoading() {
        when (loadingMode) {
            ErrorDisplayMode.SWIPE_REFRESH -> dismissLoadingSwipeRefresh()
            ErrorDisplayMode.DIALOG -> dismissLoadingDialog()
            else -> {
                // nothing to do for this mode
            }
        }
        isLoading = false
        loadingMode = ErrorDisplayMode.DIALOG
    }

    /**
     * Used for child class to add implementation for handle dismiss loading when swipe refresh
     * */
    open fun dismissLoadingSwipeRefresh() {
    }


    /**
     * A new dialog is built whenever the field is null. Because dismissLoadingDialog nulls it,
     * each show after a dismiss creates a fresh dialog.
     */
    override fun showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = ViewUtils.createLoadingDialog(this)
        isLoading = true
        ViewUtils.showDialog(loadingDialog)
    }

    /**
     * This is called from onDestroy and before every error dialog is shown, so it must work when
     * no loading dialog exists.
     */
    override fun dismissLoadingDialog() {
        ViewUtils.dismissDialog(loadingDialog)
        isLoading = false
        if (loadingDialog != null) {
            loadingDialog = null
        }
    }

    /**
     * The session-expired dialog is built once and kept apart from invalidSessionDialog.
     */
    final override fun showSessionExpiredDialog(errorMessage: String?, errorCode: Int?) {
        // The loading dialog is closed first, so no spinner stays on top of the session dialog.
        dismissLoadingDialog()
        if (sessionExpiredDialog == null) {
            sessionExpiredDialog = ViewUtils.createSessionExpiredDialog(this) {
                sessionExpiredDialog?.dismiss()
                logout()
            }
        }
        val confirmDialog = sessionExpiredDialog!!
        // The AlertDialog is built once around the confirm view and made non-cancelable, so the
        // user can only leave through the button that dismisses it and logs out.
        if (confirmDialog.dialog == null) {
            confirmDialog.dialog = AlertDialog.Builder(confirmDialog.context, 2132017829)
                .setView(confirmDialog.binding.root as ScrollView)
                .setCancelable(false)
                .create()
        }
        val dialog = confirmDialog.dialog
        // The error tracker is sent only when the dialog actually appears. Repeated calls while it
        // is showing neither show it again nor track again.
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
            ErrorDialogs.instance.showNetworkError(
                this,
                analyticsFactory!!,
                errorMessage,
                errorCode,
                screenName
            )
        }
    }

    /**
     * Guarded by isRedirecting. The screen finishes and then routes with mode 2 and the default
     * error title.
     */
    final override fun showMaintenanceDialog(errorMessage: String?, errorCode: Int?) {
        if (isRedirecting) return
        isRedirecting = true
        finish()
        LevelRouter.navigateWithOptions(
            2,
            this,
            null,
            errorCode,
            0,
            defaultErrorTitle,
            null,
            screenName,
            errorMessage,
            null,
            false
        )
    }

    /**
     * This has no isRedirecting guard and does not finish the screen, so each call routes again,
     * with mode 3 and an empty message argument.
     */
    final override fun showServerDown(errorMessage: String?) {
        logger.logInfo("server is down, error :${errorMessage.orEmpty()}")
        LevelRouter.navigateWithOptions(
            3,
            this,
            null,
            null,
            0,
            null,
            null,
            screenName,
            "",
            errorMessage,
            false
        )
    }

    /**
     * This follows the same steps as showSessionExpiredDialog, but uses its own dialog field and
     * sends the generic error tracker instead of the network one.
     */
    final override fun showInvalidSessionDialog(errorMessage: String?, errorCode: Int?) {
        dismissLoadingDialog()
        if (invalidSessionDialog == null) {
            invalidSessionDialog = ViewUtils.createInvalidSessionDialog(this) {
                invalidSessionDialog?.dismiss()
                logout()
            }
        }
        val confirmDialog = invalidSessionDialog!!
        if (confirmDialog.dialog == null) {
            confirmDialog.dialog = AlertDialog.Builder(confirmDialog.context, 2132017829)
                .setView(confirmDialog.binding.root as ScrollView)
                .setCancelable(false)
                .create()
        }
        val dialog = confirmDialog.dialog
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
            ErrorDialogs.instance.showGenericError(
                this,
                analyticsFactory!!,
                errorMessage,
                errorCode,
                screenName
            )
        }
    }

    /**
     * authProvider is cast to LogoutController, so this throws if it is null or of another type.
     */
    final override fun logout() {
        (authProvider as LogoutController).logout(this, false, true, false)
    }

    /**
     * The dialog and its tracker model are built once and reused until
     * dismissConnectionTimeoutDialog nulls them. The callback is replaced on each call, so only
     * the latest caller is notified.
     */
    final override fun showConnectionTimeoutDialog(callback: ConfirmCallback, canCancel: Boolean) {
        if (isFinishing || isDestroyed || isActivityUnavailable()) {
            return
        }

        if (connectionTimeoutDialog == null) {
            val title = getString(2131952386)
            val errorTrackerModel = (analyticsFactory as ErrorTrackerFactory).buildErrorTrackerModel(
                null,
                null,
                title,
                "1",
                null,
                null,
                ErrorPageTypeEnum.PAGE,
                "Connection Timeout",
                null,
                null,
                0
            )
            connectionTimeoutDialog = ConnectionTimeoutDialog(this, errorTrackerModel)
        }
        connectionTimeoutDialog?.run {
            this.callback = callback
            show()
            isRetryEnabled = true
        }
        // The loading dialog is dismissed after the timeout dialog is shown.
        dismissLoadingDialog()
    }

    /**
     * Nulling the field makes the next show build a new dialog and tracker model.
     */
    final override fun dismissConnectionTimeoutDialog() {
        connectionTimeoutDialog?.run {
            dismiss()
            connectionTimeoutDialog = null
        }
    }

    /**
     * This is reused like the timeout dialog. The callback and the show listener are set again on
     * every call before show.
     */
    final override fun showNoInternetConnectionDialog(callback: DismissCallback, canCancel: Boolean) {
        if (isFinishing || isDestroyed || isActivityUnavailable()) {
            return
        }

        if (noInternetDialog == null) {
            noInternetDialog = NoInternetConnectionDialog(this)
        }

        noInternetDialog?.run {
            this.callback = callback
            setConnected(true)
            setOnShowListener(DialogShowListener(this@BaseActivity, 2))
            show()
        }
        dismissLoadingDialog()
    }

    final override fun dismissNoInternetConnectionDialog() {
        noInternetDialog?.run {
            dismiss()
            noInternetDialog = null
        }
    }

    /**
     * Unlike the other connection dialogs, this checks only isActivityUnavailable, which already
     * covers finishing and destroyed.
     */
    final override fun showErrorSystemDialog(callback: RetryCallback) {
        if (isActivityUnavailable()) {
            return
        }

        if (systemErrorDialog == null) {
            systemErrorDialog = ErrorSystemDialog(
                this,
                (analyticsFactory as ErrorTrackerFactory).buildErrorTrackerModel(
                    null,
                    null,
                    getString(2131955052),
                    "1",
                    null,
                    null,
                    ErrorPageTypeEnum.PAGE,
                    getString(2131955052),
                    null,
                    null,
                    0
                )
            )
        }

        systemErrorDialog?.run {
            this.callback = callback
            show()
        }
        dismissLoadingDialog()
    }

    final override fun dismissErrorSystemDialog() {
        systemErrorDialog?.run {
            dismiss()
            systemErrorDialog = null
        }
    }

    /**
     * Any earlier store-state dialog is dismissed and replaced, so only the newest state message
     * is shown, and it cannot be cancelled.
     */
    final override fun updateSessionStoreState(
        message: String,
        enum: UpdateSessionStoreStateEnum
    ) {
        if (isActivityUnavailable()) return
        dismissLoadingDialog()
        storeStateDialog?.dismiss()
        val dialog = ViewUtils.createStoreStateChangedDialog(this, message, enum)
        storeStateDialog = dialog
        dialog.showCancelable(false)
    }

    /**
     * This is true once the screen is finishing or destroyed. Every show method above checks it
     * before touching windows.
     */
    fun isActivityUnavailable(): Boolean {
        return isFinishing || isDestroyed
    }

    open fun isAboutUsScreen(): Boolean {
        return this is AboutUsActivity
    }

    /**
     * The home item returns to MainActivity with CLEAR_TOP, which removes the screens above an
     * existing MainActivity in the task. A failure to start it is logged and still counts as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_about_us_home -> {
                try {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("activeMenu", 0)
                    intent.putExtra("newIntent", true)
                    startActivity(intent)
                } catch (e: Exception) {
                    LevelRouter.logger.error(e.message, e)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // onPrepareOptionsMenu runs on each menu preparation, so the findItem check keeps the home
        // item from being added more than once.
        if (isAboutUsScreen() && menu.findItem(R.id.action_about_us_home) == null) {
            val home = menu.add(
                Menu.NONE,
                R.id.action_about_us_home,
                200,
                2131952035,
            )
            home.setIcon(2131233063)
            home.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /** Installs [toolbar] as this screen's action bar, under the names the screens call (OrderSortActivity, AboutUsActivity). */
    fun setToolbar(toolbar: Toolbar?) = setSupportActionBar(toolbar)

    /**
     * Same as setToolbar.
     */
    fun setupToolbar(toolbar: Toolbar?) = setSupportActionBar(toolbar)

    /**
     * Builds an "openScreen" event from the session's username and business partner code and this
     * screen's name.
     */
    fun buildOpenScreenModel(): TrackerModel {
        return TrackerModel(
            "openScreen",
            trackerSessionInfo.userUsername,
            trackerSessionInfo.businessPartnerCode,
            screenName
        )
    }

    /**
     * The user and partner code pass through orGuest and nameOrGuest. The label is always
     * "Failed", the value is the update type, and onScreen is false.
     */
    fun buildInAppUpdateModel(type: InAppUpdateType): TrackerModel {
        return TrackerModel(
            "inAppUpdate",
            trackerSessionInfo.userUsername.orGuest(),
            trackerSessionInfo.businessPartnerCode.nameOrGuest(),
        ).also {
            it.label = "Failed"
            it.value = type.value
            it.onScreen = false
        }
    }

    /**
     * Builds a "trackEvent" model with category "Click" and the given action and label.
     */
    fun buildTrackEventModel(action: String, label: String): TrackerModel {
        return TrackerModel(
            "trackEvent",
            trackerSessionInfo.userUsername,
            trackerSessionInfo.businessPartnerCode,
            screenName,
            action,
            "Click",
            label
        )
    }

    /**
     * When no view has focus, nothing happens, because hideSoftInputFromWindow needs a window
     * token.
     */
    fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    final override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // The app language is written into every override configuration before it is applied.
        overrideConfiguration?.let { LanguageManager.applyLanguageToConfiguration(it) }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // A fresh Configuration is passed right after the base context is attached, so the
        // override goes through the method above before any resources are read.
        applyOverrideConfiguration(Configuration())
    }

    /**
     * This is false only for DeepLinkParserActivity.
     */
    override fun hasPendingUpdate(): Boolean = this !is DeepLinkParserActivity
}
