/*
 * Hosts a web page in a WebView and connects it to the app. It sets session cookies, registers
 * JavaScript bridges, and writes device values into the page's local storage. It also watches
 * navigation so it can refresh an expired session, send the user to login, close the screen or
 * allow uploads. Alongside this it runs page-load performance traces of several BLThroughput
 * types, started, stopped or cancelled under the current performanceTrackerUniqueId, and every
 * start and stop also reports to guardianOfTracker. Flags such as refreshingSession,
 * performanceTrackerStarted and errorMainUrl carry state between WebView callbacks, so changing
 * one callback changes how the others behave. Subclasses supply the presenter and tracker name and
 * can override the open hooks.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.shared.webview.model.VeltaZaWebState
import java.net.HttpURLConnection
import java.util.UUID
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import chat.ChatOnlineStatusController
import common.hasText
import app.room.dao.AppRepository as GalbeNiaSettingsRepository
import app.dialog2.ConfirmCallback as ConnectionTimeoutDialogListener
import app.dialog2.DismissCallback as NoInternetConnectionDialogListener
import app.feedback.SellerFeedbackController
import app.trace.TraceGuard as GuardianOfTracker
import app.di.MoEngageUtil
import controller.ErrorTrackerController
import controller.PageLoadPerformanceTrackerController
import navigation.AppNavigator
import network.NetworkUtil
import app.config2.SellerFenviVoPreferences as SellerFeedbackSurveySharedPreferences
import app.config2.SellerMobileSharedConfig as SellerMobileSharedConfigSharedPreferences
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import pdfprint.PdfPrintDocumentAdapter as PdfDocumentAdapter
import featureflag.FeatureFlagRepository
import app.remoteconfig.UrlConfigProvider as UrlRemoteConfigRepository
import app.core.AppSessionRepository
import app.core.LanguageRepository
import webview.WebViewRouteArguments
import sellerview.SellerCenterWebView
import app.measure.event.AnalyticsPlatform as BLThroughput
import tracker.BaseSellerCenterWebViewTrackerContract
import tracker.BaseSellerCenterWebViewTrackerDelegate
import tracking.ImmediateTrackerListener
import app.util4.decodeBase64
import app.util4.getDeviceId
import app.util4.gone
import app.util4.orFalse
import app.util4.orZero
import app.util4.NotificationHelper.scheduleFcmTokenUpdate as syncFcmToken
import app.util4.visible
import app.util4.NotificationHelper
import io.reactivex.disposables.CompositeDisposable
import webinterface.moengage.MoengageWebInterface as MoEngageWebInterface
import app.remoteconfig2.RemoteConfigStore as WebViewPageLoadTrackerConfigRepository
import app.config.webview.WebViewUrlConfig as WebViewUrlConfigRepository
import com.midarix.blibli.mta.R

/**
 * Extends BaseWebViewFragment's WebView handling, implements SellerCenterWebView so the presenter
 * can call back into it, and implements ImmediateTrackerListener to receive onTrackImmediately.
 */
abstract class BaseVeltaZaWebViewFragment : BaseWebViewFragment(), SellerCenterWebView, ImmediateTrackerListener {
    @Inject
    lateinit var chatOnlineStatusController: ChatOnlineStatusController

    @Inject
    lateinit var sellerMobileSharedConfigSharedPreferences: SellerMobileSharedConfigSharedPreferences

    @Inject
    lateinit var galbeNiaSettingsRepository: GalbeNiaSettingsRepository

    @Inject
    lateinit var moEngageUtil: MoEngageUtil

    @Inject
    lateinit var pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var appSessionRepository: AppSessionRepository

    @Inject
    lateinit var sellerFeedbackController: SellerFeedbackController

    @Inject
    lateinit var sellerFenviVoSharedPreferences: SellerFeedbackSurveySharedPreferences

    @Inject
    lateinit var urlRemoteConfigRepository: UrlRemoteConfigRepository

    @Inject
    lateinit var webViewPageLoadTrackerConfigRepository: WebViewPageLoadTrackerConfigRepository

    @Inject
    lateinit var webViewUrlConfigRepository: WebViewUrlConfigRepository

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    /**
     * When true, stopPerformanceTracker passes veltaZaWebState.firstLoadInt() to endPageLoad;
     * otherwise it passes null.
     */
    open val retainedWebView: Boolean = false

    /**
     * Kept so onDestroyView can clear its callbacks; it stays null when MoEngage is disabled or
     * setupJavascriptInterface has not run.
     */
    private var moEngageWebInterface: MoEngageWebInterface? = null

    /**
     * Set in onCreateView only when startTrackerOnCreateView is true; restartPageLoadTracking and
     * onWebPageStarted do nothing until it is set.
     */
    var performanceTrackerStarted: Boolean = false

    var compositeDisposable: CompositeDisposable? = null

    /**
     * Filled by setupUploadDocumentRegexes and read by doUpdateVisitedHistory to choose which
     * upload mime types the presenter allows.
     */
    var supportUploadDocumentRegexes: MutableSet<Regex> = mutableSetOf()

    /**
     * Holds at most one pending toolbar-title update; doUpdateVisitedHistory and onPageFinished
     * cancel the previous job before launching a new one.
     */
    private var webViewTitleChangesDebounceJob: Job? = null

    /**
     * Set in showPdf just before the print call, and it stays set even if that call then fails.
     */
    var hasPrintPdf = false

    /**
     * True while a session refresh is in progress. While it is true, shouldOverrideUrlLoading
     * blanks the page, onPageFinished skips stopping the JS trace, and doUpdateVisitedHistory
     * starts no second refresh. Both retryLoadUrl overloads clear it.
     */
    var refreshingSession = false

    /**
     * Subclasses can set this to false so onCreateView skips starting the WE, FAIL and BG traces.
     */
    var startTrackerOnCreateView = true

    /**
     * Passed to every start, end and cancel call on the controller. It is regenerated in onCreate,
     * in onCreateView and after each onWebPageFinished.
     */
    private var performanceTrackerUniqueId = ""

    var loadOtherPage = false

    /**
     * Set once logout has been launched from doUpdateVisitedHistory, so further visits to the
     * login page do not launch it again.
     */
    private var hasGoToLogin = false

    val baseVeltaZaWebViewTrackerDelegate: BaseSellerCenterWebViewTrackerContract by BaseSellerCenterWebViewTrackerDelegate()

    /**
     * The last login-page URL acted on; doUpdateVisitedHistory compares it with url so the same
     * URL does not trigger a refresh or logout twice in a row.
     */
    var lastUrl: String? = null

    /**
     * One lambda instance that is handed to guardianOfTracker.startTrace for every trace started;
     * when invoked, it ends in stopFailTracker.
     */
    private val stopFailTracking: () -> Unit = {
        onStopFailTracking()
    }

    /**
     * Empty hooks for subclasses; the base class gives them no behaviour.
     */
    open fun handleHideBottomNavigation() {
    }

    open fun handleOnJSLoaded() {
    }

    open fun handleShowBottomNavigation() {
    }

    open fun shouldLockOrientation(): Boolean {
        return false
    }

    open fun showReviewReminderDialog(text: String?) {
    }

    /**
     * Created on first use; currentPageName is written by onTrackedPageStarted and
     * stopPerformanceTracker and read by onStop.
     */
    val veltaZaWebState: VeltaZaWebState by lazy {
        VeltaZaWebState()
    }

    /**
     * Built on first use from webViewEngineTrackerName and the guard timeout, so an override of
     * that name must already return its final value on first access.
     */
    val guardianOfTracker: GuardianOfTracker by lazy {
        GuardianOfTracker(webViewEngineTrackerName, commonConfigSharedPreference.guardTimeOutInMillis)
    }

    abstract val veltaZaWebViewPresenter: SellerCenterWebViewPresenter

    /**
     * Defaults to an empty string; every trace the base class starts or stops for the engine uses
     * this name.
     */
    open val webViewEngineTrackerName: String
        get() = ""

    /**
     * Runs from the trackSecondPage callback. It ends the WE trace and starts fresh PLT and BUF
     * traces for the new page. Clearing errorMainUrl first stops an earlier main-URL error from
     * making onPageFinished drop the new traces.
     */
    private fun restartPageLoadTracking() {
        if (performanceTrackerStarted) {
            errorMainUrl = false
            stopPerformanceTracker(
                pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.WE
            )
            startPerformanceTracker(
                pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.PLT
            )
            startPerformanceTracker(
                pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.BUF
            )
        }
    }

    /**
     * Reached from onWebPageFirstSectionFinished, from a request for the main URL, and through
     * stopFailTracking.
     */
    private fun onStopFailTracking() {
        appLogger.debug("Stop fail tracking")
        stopFailTracker()
    }

    /**
     * Ends the BUF trace, stores the page name resolved by the delegate as current, and then lets
     * trackSecondPage decide whether this is a later page that needs restartPageLoadTracking.
     */
    private fun onTrackedPageStarted(pageName: String?) {
        this.stopPerformanceTracker(
            pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.BUF
        )
        appLogger.debug("getPageLoadPerformanceTrackerName: $webViewEngineTrackerName onWebPageStarted $pageName")
        veltaZaWebState.currentPageName =
            baseVeltaZaWebViewTrackerDelegate.getPageName(pageName)

        baseVeltaZaWebViewTrackerDelegate.trackSecondPage(veltaZaWebState.currentPageName) {
            restartPageLoadTracking()
        }
    }

    /**
     * Does nothing unless both the text and the toast message are non-null.
     */
    fun copyTextToClipboard(text: String?, toastMessage: String?) {
        if (text != null && toastMessage != null) {
            copyTextToClipboardWithToast(COPY_URL_CLIP_LABEL, text, toastMessage)
        }
    }

    fun getUserMetaData() {
        // launchWhenCreated holds the write until the view lifecycle is at least CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveAppDVIdToLocalStorage()
        }
    }

    // The web page title is not used when the route arguments carry a fixed title or the page is blank
    fun isInvalidToUpdateToolbar(routeArguments: WebViewRouteArguments?, view: WebView?): Boolean {
        // For example, arguments with pageTitle "Orders" and pageTitleChangedByUrl false give
        // true, so the toolbar keeps "Orders".
        return (routeArguments != null && !routeArguments.pageTitleChangedByUrl && routeArguments.pageTitle != null) ||
            view?.url == "about:blank"
    }

    fun logError(message: String?) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Builds the error model with the current screen name and errorTheme 1; nothing is
            // sent when the fragment has no context.
            context?.let { NotificationHelper.sendTracker(it, errorTrackerController.buildErrorTrackerModel(title = message, sourceScreen = getScreenName(), errorTheme = 1)) }
        }
    }

    fun moEngageRefreshSession() {
        // Called by MoEngageWebInterface; the work is moved to the main thread because WebView
        // methods must run there.
        lifecycleScope.launch(Dispatchers.Main) {
            refreshSession()
        }
    }

    fun moEngageUtilTrackCallback(message: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            webView?.evaluateJavascript(message, null)
        }
    }

    private fun refreshSession() {
        // Marks the refresh as in progress before asking the presenter, so the flag is already set
        // when navigation callbacks arrive.
        appLogger.debug("session expired try to refresh session")
        refreshingSession = true
        veltaZaWebViewPresenter.refreshSession()
    }

    // The GalbeNia token may not be ready yet, so it is requested a second time
    suspend fun saveAppDVIdToLocalStorage() {
        // The second read follows the first with no delay; if both are null or empty, nothing is
        // written to local storage.
        val galbeNiaToken = galbeNiaSettingsRepository.getGalbeNiaToken()
        if (!galbeNiaToken.isNullOrEmpty()) {
            webView?.evaluateJavascript("window.localStorage.setItem('$APP_DV_ID', '$galbeNiaToken');", null)
            return
        }
        appLogger.debug("galbeNiaToken isn't available")
        val retriedToken = galbeNiaSettingsRepository.getGalbeNiaToken()
        if (!retriedToken.isNullOrEmpty()) {
            appLogger.debug("galbeNiaToken finally available! Set galbeNiaToken")
            webView?.evaluateJavascript("window.localStorage.setItem('$APP_DV_ID', '$retriedToken');", null)
        }
    }

    fun setupSFSOnBoardingFlag() {
        sellerFenviVoSharedPreferences.setOnboardingShown(true)
    }

    fun shareText(text: String?) {
        if (text != null) {
            // A null text is ignored; otherwise a plain-text send intent is shown in a chooser
            // titled "Share".
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, "Share"))
        }
    }

    fun stopJSTracker(pageName: String?) {
        // The pageName argument is not used; the JS trace is stopped under the engine name, and
        // only if the delegate's runTracker runs the block.
        baseVeltaZaWebViewTrackerDelegate.runTracker {
            stopPerformanceTracker(
                pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.JS
            )
        }
    }

    /**
     * Each entry becomes "name=value; Secure" and is set for the VeltaZa base URL, in the order
     * given by linkedMapOf. For example, the channel entry becomes "Partners-Channel-Id=App;
     * Secure". Username and static base URL are wrapped in double quotes. A null merchant id or
     * signature becomes an empty value, and the canary flag is written as "true" or "false".
     */
    override fun addCookies(cookieManager: CookieManager) {
        linkedMapOf(
            "Partners-Signature" to loginSessionRepository.getPartnersSignature(),
            "Partners-Username" to "\"${loginSessionRepository.getUsername()}\"",
            "Partners-Language" to languagePreferenceRepository.getLanguage(),
            "Partners-User-Id" to loginSessionRepository.getUserId(),
            "Partners-Channel-Id" to "App",
            "Partners-Client-Id" to "MTAApp",
            "Partners-Device-Id" to getDeviceId(),
            "Static-Base-Url" to "\"${environmentSettingsRepository.getStaticBaseUrl()}\"",
            "Blibli-Extras-MerchantId" to (loginSessionRepository.getMerchantId() ?: ""),
            "Online-Sales-Signature" to (loginSessionRepository.onlineSalesSignature ?: ""),
            "Partners-Canary-Flag" to loginSessionRepository.preferences.getBoolean(
                "Partners-Canary-Flag",
                false
            ).toString()
        ).map {
            "${it.key}=${it.value}; Secure"
        }.forEach {
            cookieManager.setCookie(
                environmentSettingsRepository.getVeltaZaUrl(), it
            )
        }
    }

    override fun onTrackImmediately() {
        startStopPerformanceTrackerImmediately()
    }

    override fun canScrollToTop(): Boolean {
        // A missing WebView gives zeros and therefore false. For example, range 2000, extent 800
        // and offset 0 give false, because the page is not scrolled down yet.
        val scrollRange = webView?.verticalScrollRange.orZero()
        val scrollExtent = webView?.verticalScrollExtent.orZero()
        val scrollY = webView?.verticalScrollOffset.orZero()
        return scrollRange > scrollExtent && scrollY > 0
    }

    /**
     * Cancels traces of six types under the current id; FAIL and BG are not among them and are
     * handled separately by the callers.
     */
    fun dropAllPerformanceTrackers(pageName: String) {
        this.dropPerformanceTracker(
            pageName = pageName, performanceTrackerType = BLThroughput.WE
        )
        this.dropPerformanceTracker(
            pageName = pageName, performanceTrackerType = BLThroughput.BUF
        )
        this.dropPerformanceTracker(
            pageName = pageName, performanceTrackerType = BLThroughput.JS
        )
        this.dropPerformanceTracker(
            pageName = pageName, performanceTrackerType = BLThroughput.INT
        )
        this.dropPerformanceTracker(
            pageName = pageName, performanceTrackerType = BLThroughput.PLT
        )
        this.dropPerformanceTracker(
            pageName = pageName, performanceTrackerType = BLThroughput.ALL
        )
    }

    /**
     * Runs four steps before the default handling: closing on a path change, choosing upload mime
     * types, reacting to the login page, and a debounced toolbar-title update.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, defaultDoUpdateVisitedHistory: () -> Unit) {
        // With finishOnUrlChanged, the screen closes once the WebView path differs from the path
        // of the URL it was opened with. A URL that fails to parse gives a null path, and two
        // nulls count as equal.
        if (getWebViewRouteArguments()?.finishOnUrlChanged.orFalse()) {
            val uriInApp = this.url?.let { appUrl ->
                try {
                    Uri.parse(appUrl).path
                } catch (e: Exception) {
                    null
                }
            }
            val uriInWebView = view?.url?.let { webViewUrl ->
                try {
                    Uri.parse(webViewUrl).path
                } catch (e: Exception) {
                    null
                }
            }
            if (uriInApp != uriInWebView) {
                webViewActivityListener?.finish()
            }
        }

        val targetHost = view?.url
        // A pattern counts if it matches the whole URL or if its text appears in the URL as a
        // plain substring; the first such pattern wins.
        val possiblePattern = supportUploadDocumentRegexes.firstOrNull {
            it.matches(targetHost.orEmpty()) ||
                (targetHost != null && targetHost.contains(it.toString()))
        }
        val pattern = possiblePattern?.toString() ?: ""
        if (pattern.hasText()) {
            val path = Uri.parse(pattern)?.path ?: ""
            veltaZaWebViewPresenter.allowedUploadMimeTypeListByUpdRegex(path)
        }

        // The login-URL prefix check ignores case. A logged-in user gets one session refresh; a
        // logged-out user is logged out once.
        if (url?.startsWith(urlRemoteConfigRepository.getLoginUrl(), true).orFalse() && lastUrl != url) {
            lastUrl = url
            if (loginSessionRepository.isLoggedIn() && !refreshingSession) {
                refreshingSession = true
                veltaZaWebViewPresenter.refreshSession()
            } else if (!loginSessionRepository.isLoggedIn() && !hasGoToLogin) {
                lifecycleScope.launch {
                    hasGoToLogin = true
                    logout()
                }
            }
        }

        // Captures the current WebView so the delayed check reads the same instance.
        val webView: WebView? = webView
        webViewTitleChangesDebounceJob?.cancel()
        // Only the last change within 500 ms updates the toolbar, because each new change cancels
        // the pending job.
        webViewTitleChangesDebounceJob = lifecycleScope.launch {
            delay(TITLE_CHANGES_DEBOUNCE_TIME)
            if (!isInvalidToUpdateToolbar(getWebViewRouteArguments(), webView)) {
                updateToolbarForWebViewPage(webView?.title.orEmpty())
            }
        }

        // The default handling runs last, after all the steps above.
        defaultDoUpdateVisitedHistory()
    }

    fun dropPerformanceTracker(pageName: String, performanceTrackerType: BLThroughput) {
        // Cancels the trace of one type under the current unique id.
        pageLoadPerformanceTrackerController.cancelTrace(
            pageName,
            performanceTrackerType,
            performanceTrackerUniqueId
        )
    }

    fun saveSupportTelephonyToLocalStorage() {
        // Writes "true" or "false" to local storage; nothing is written when the fragment has no
        // context.
        context?.packageManager?.hasSystemFeature(
            PackageManager.FEATURE_TELEPHONY
        )?.also { supportTel ->
            webView?.evaluateJavascript(
                "window.localStorage.setItem('$SUPPORT_TELEPHONY', '$supportTel');",
                null
            )
        }
    }

    fun generatePerformanceTrackerIdentifier() {
        val uuid = UUID.randomUUID().toString()
        // Takes the last 12 characters of a random UUID with a fixed prefix, so each call gives a
        // new id for later traces.
        performanceTrackerUniqueId = "£" + uuid.takeLast(12)

        appLogger.debug("generatePerformanceTrackerIdentifier $performanceTrackerUniqueId")
    }

    /**
     * Returns true when the link was handled. Supported in-app links open the main activity;
     * otherwise an ACTION_VIEW intent starts only if some activity resolves it. False leaves the
     * URL to the caller.
     */
    open fun handleDeepLinkUri(deepLinkUri: Uri, url: String): Boolean {
        if (isManilaSupportedLink(deepLinkUri)) {
            AppNavigator.openMainActivityWithUri(requireContext(), deepLinkUri)
            return true
        }

        val deepLinkIntent = Intent(Intent.ACTION_VIEW, deepLinkUri)
        val packageManager = activity?.packageManager
        if (packageManager != null && deepLinkIntent.resolveActivity(packageManager) != null) {
            deepLinkIntent.data = deepLinkUri
            safeStartActivity(deepLinkIntent, url)
        } else {
            return false
        }

        return true
    }

    open fun handleMobileSellerFenviVo() {
        // Launched in the fragment's lifecycleScope, so the work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            trackMoreLanding()
        }
    }

    open fun handleOnPageFinished() {
        // A null or finishing activity leaves the loading dialog in place.
        if (activity?.isFinishing?.not().orFalse()) {
            dismissLoadingDialog()
        }

        // History is cleared only after the page finishes, so the newly loaded page is not itself
        // removed.
        if (clearHistory) {
            clearHistory()
        }
    }

    open fun handleOnPageStarted() {
        if (activity?.isFinishing?.not().orFalse()) {
            showLoadingDialog()
        }
    }

    open fun handleSellerFenviVoV2ByCodes(eventCodes: List<String>) {
        lifecycleScope.launch {
            trackMoreLandingList(eventCodes)
        }
    }

    open fun handleNortaLinFeedback(response: String?) {
        lifecycleScope.launch {
            // A null response is tracked as an empty string.
            trackCurrentUrl(response.orEmpty())
        }
    }

    open fun handleNortaLinFeedbackV2(response: String?) {
        lifecycleScope.launch {
            trackArgumentUrl(response.orEmpty())
        }
    }

    fun isProductCreationUrl(url: String?): Boolean {
        // Exact match ignoring case; a null URL gives false.
        return url.equals(urlRemoteConfigRepository.getProductCreationUrl(), true)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreateView generates the id again, so traces started there use the newer id.
        generatePerformanceTrackerIdentifier()
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        generatePerformanceTrackerIdentifier()
        if (startTrackerOnCreateView) {
            performanceTrackerStarted = true
            baseVeltaZaWebViewTrackerDelegate.runTracker {
                startPerformanceTracker(
                    pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.WE
                )
                startPerformanceTracker(
                    pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.FAIL
                )
                startPerformanceTracker(
                    pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.BG
                )
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Drops references to the job and the bridge, letting go of the fragment.
        webViewTitleChangesDebounceJob = null
        moEngageWebInterface = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the bridge's callbacks so JavaScript calls made after the view is gone no longer
        // reach this fragment.
        moEngageWebInterface?.apply {
            moEngageUtilTrackCallback = null
            moEngageRefreshSession = null
        }
    }

    @CallSuper
    open fun onLogout() {
        logout()
    }

    open fun onMaintenance() {
        // Marks the session inactive, opens the login page and finishes the activity, but only
        // while a context is attached.
        chatOnlineStatusController.onMaintenance()

        context?.let {
            appSessionRepository.setSessionActive(false)
            AppNavigator.openLoginPage(it, 2, null, null, false, screenName, "", null, null, 1)
            activity?.finish()
        }
    }

    @CallSuper
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        viewLifecycleOwner.lifecycleScope.launch {
            saveAppDVIdToLocalStorage()
        }
        saveSupportTelephonyToLocalStorage()
        if (refreshingSession.not()) {
            lifecycleScope.launch {
                stopJSTracker(url)
            }
        }
        webViewTitleChangesDebounceJob?.cancel()
        webViewTitleChangesDebounceJob = lifecycleScope.launch {
            delay(TITLE_CHANGES_DEBOUNCE_TIME)
            if (!isInvalidToUpdateToolbar(getWebViewRouteArguments(), view)) {
                updateToolbarForWebViewPage(view?.title.orEmpty())
            }
        }

        handleOnPageFinished()

        // After a main-URL error the FAIL trace is ended, while BG and the six other types are
        // cancelled rather than recorded.
        if (errorMainUrl) {
            this.stopPerformanceTracker(
                pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.FAIL
            )
            this.dropPerformanceTracker(
                pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.BG
            )
            this.dropAllPerformanceTrackers(pageName = webViewEngineTrackerName)
        }

        // Maintenance is detected only by an exact match on the page title.
        if (view?.title == SELLER_CENTER_MAINTENANCE_TITLE) {
            onMaintenance()
        } else {
            chatOnlineStatusController.onMaintenanceDone()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Returns early without a view, because viewLifecycleOwner would throw when there is none.
        if (this@BaseVeltaZaWebViewFragment.view == null) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            saveAppDVIdToLocalStorage()
        }
        saveSupportTelephonyToLocalStorage()
        handleOnPageStarted()

        lifecycleScope.launch(
            context = Dispatchers.Main
        ) {
            // getUserMetaData launches another write of the token, so it is written twice for each
            // page start.
            getUserMetaData()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
        defaultOnReceivedHttpError: () -> Unit
    ) {
        // A 401 response from a logged-in session triggers a refresh while the presenter's count
        // is below 3; at a count of 3, the default error handling runs instead.
        if (errorResponse != null && HttpURLConnection.HTTP_UNAUTHORIZED == errorResponse.statusCode && loginSessionRepository.isLoggedIn() && veltaZaWebViewPresenter.refreshSessionCount < 3) {
            appLogger.debug("session expired try to refresh session")
            refreshingSession = true
            veltaZaWebViewPresenter.refreshSession()
        } else {
            defaultOnReceivedHttpError()
        }
    }

    @CallSuper
    override fun onStop() {
        super.onStop()

        // Traces are cancelled under both the engine name and the current page name, since a trace
        // may be keyed by either.
        this.dropAllPerformanceTrackers(pageName = webViewEngineTrackerName)
        this.dropAllPerformanceTrackers(veltaZaWebState.currentPageName)
        this.dropPerformanceTracker(
            pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.FAIL
        )
        this.stopPerformanceTracker(
            pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.BG
        )

        // Cancels every pending guard trace so none can fire after the fragment stops.
        guardianOfTracker.cancelAll()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldLockOrientation()) {
            // Locks the activity to its current orientation when the subclass asks for it.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }
    }

    open fun onWebBackPressed() {
        // Goes back inside the WebView only when it holds more than one history entry and can go
        // back; otherwise back goes to the activity.
        if (webView?.copyBackForwardList()?.size.orZero() > 1 && webView?.canGoBack().orFalse()) {
            webView?.goBack()
        } else {
            activity?.onBackPressed()
        }
    }

    open fun onWebPageFinished(pageName: String?) {
        // Handles a finished page like a page start for tracking, then rolls a new id for the next
        // page.
        baseVeltaZaWebViewTrackerDelegate.runTracker {
            onTrackedPageStarted(pageName)
        }
        generatePerformanceTrackerIdentifier()
    }

    open fun onWebPageFirstSectionFinished(pageName: String?) {
        baseVeltaZaWebViewTrackerDelegate.runTracker {
            onStopFailTracking()
        }
    }

    open fun onWebPageStarted(pageName: String?) {
        // Does nothing until onCreateView has started tracking.
        if (performanceTrackerStarted) {
            baseVeltaZaWebViewTrackerDelegate.runTracker {
                onTrackedPageStarted(pageName)
            }
        }
    }

    override fun resetScrollPosition() {
        webView?.scrollTo(
            0, 0
        )
    }

    override fun retryLoadUrl() {
        // Clears the refresh flag so shouldOverrideUrlLoading stops blanking pages before the
        // reload.
        refreshingSession = false
        reloadUrl()
    }

    override fun setupData() {
        // The regexes are set up before the bridges.
        setupUploadDocumentRegexes()
        setupJavascriptInterface()
    }

    open fun setupJavascriptInterface() {
        // The first two bridges are always added; addJavascriptInterface exposes each object to
        // page scripts under the given global name.
        webView?.addJavascriptInterface(
            FirebaseEventJsInterface(this@BaseVeltaZaWebViewFragment),
            ANALYTICS_WEB_INTERFACE
        )
        webView?.addJavascriptInterface(
            SellerWebJsInterface(this@BaseVeltaZaWebViewFragment),
            SELLER_ANDROID_WEB_INTERFACE
        )

        if (loginSessionRepository.isMoEngageDisabled()) {
            return
        }

        // The bridge is given function references, so its calls reach this fragment until
        // onDestroyView clears them.
        val moEngageWebInterface = MoEngageWebInterface(
            moEngageUtil,
            ::moEngageUtilTrackCallback,
            ::moEngageRefreshSession,
        )
        this.moEngageWebInterface = moEngageWebInterface

        webView?.addJavascriptInterface(
            moEngageWebInterface,
            MOENGAGE_WEB_INTERFACE
        )
    }

    open fun setupUploadDocumentRegexes() {
        // Each call appends four more patterns; the pickup-point URL is built with the
        // PICKUP_POINT_CODE_FORMAT pattern.
        supportUploadDocumentRegexes.apply {
            add(
                urlRemoteConfigRepository.getUploadDocumentUrl().toRegex()
            )
            add(
                urlRemoteConfigRepository.getUploadDocumentPageUrl().toRegex()
            )
            add(
                urlRemoteConfigRepository.getUploadFileUrl().toRegex()
            )
            add(
                urlRemoteConfigRepository.getPickupPointUrl(PICKUP_POINT_CODE_FORMAT).toRegex()
            )
        }
    }

    override fun shouldInterceptRequest(
        requestUrl: String?, defaultShouldInterceptRequest: () -> WebResourceResponse?
    ): WebResourceResponse? {
        // A request for the page's own URL ends failure tracking, but only while the fragment is
        // added; any URL containing "sign-out" triggers onLogout.
        if (requestUrl == this.url) {
            baseVeltaZaWebViewTrackerDelegate.runTracker {
                if (isAdded.not()) return@runTracker
                onStopFailTracking()
            }
        } else if (requestUrl != null && requestUrl.contains("sign-out")) {
            onLogout()
        }

        return super.shouldInterceptRequest(requestUrl, defaultShouldInterceptRequest)
    }

    override fun shouldNotShowWebViewError(errorCode: Int?, description: String?): Boolean {
        // The text in description is used as the URL. The error is hidden when it does not start
        // with the base URL (ignoring case), fully matches a whitelist pattern, or the superclass
        // hides it.
        val url = description.orEmpty()
        val veltaZaBaseUrl = environmentSettingsRepository.getVeltaZaUrl()
        val isNotVeltaZaUrl = url.startsWith(
            veltaZaBaseUrl, true
        ).not()

        if (isNotVeltaZaUrl) {
            appLogger.debug("shouldNotShowWebViewError when is not seller center url")
        }

        var isWhiteListUrl =
            webViewUrlConfigRepository.getGeneralErrorWhitelistUrls().any { Pattern.matches(it, url) }

        if (isWhiteListUrl) {
            appLogger.debug("shouldNotShowWebViewError when url is whitelisted from general error")
        }

        return isNotVeltaZaUrl || isWhiteListUrl || super.shouldNotShowWebViewError(errorCode, description)
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        if (!refreshingSession) {
            // A URL that fully matches an allowed pattern returns false, so the WebView loads it
            // itself.
            if (splashScreenRemoteConfigRepository.getWebViewAllowedUrls().any { Pattern.matches(it, url) }) {
                return false
            }

            return super.shouldOverrideUrlLoading(url)
        } else {
            // During a refresh, the page is blanked and the navigation is consumed.
            webView?.loadUrl("about:blank")
        }

        return true
    }

    override fun showConnectionTimeoutDialog(listener: ConnectionTimeoutDialogListener?, cancelable: Boolean) {
        // The given listener and cancelable flag are ignored; a retry listener and cancelable true
        // are always used.
        super.showConnectionTimeoutDialog(RetryConnectionTimeoutListener(this), true)
    }

    override fun showNoInternetConnectionDialog(listener: NoInternetConnectionDialogListener?, cancelable: Boolean) {
        // The given listener is replaced with one that calls retryLoadUrl.
        super.showNoInternetConnectionDialog(NoInternetConnectionDialogListener { retryLoadUrl() }, true)
    }

    fun showPdf(pdf: String?) {
        appLogger.info("showPdf")

        // The Base64 PDF is decoded; a null input or a null decode result shows a system error.
        val document: ByteArray? = pdf?.decodeBase64()

        if (document != null) {
            appLogger.info("openPrinter")

            // The job name is the feature name string followed by " print spooler job".
            val jobName = String.format(
                "%s print spooler job", getString(
                    R.string.use_base_feature_name
                )
            )
            try {
                hasPrintPdf = true
                val printDocumentAdapter = PdfDocumentAdapter(document)
                (context?.getSystemService(
                    Context.PRINT_SERVICE
                ) as? PrintManager)?.print(
                    jobName, printDocumentAdapter, null
                )
                // Logged even when no PrintManager was found and no print happened.
                appLogger.debug("print success")
            } catch (e: Throwable) {
                appLogger.error("failed to open printer", e)
                showSystemError()
            }
        } else {
            showSystemError()
            appLogger.debug("print error because document is null")
        }
    }

    fun startPerformanceTracker(pageName: String, performanceTrackerType: BLThroughput) {
        // "Order List Page - " is recorded as "Order List Page", so both forms share one page
        // name.
        pageLoadPerformanceTrackerController.startPageLoad(
            if (pageName == "Order List Page - ") {
                "Order List Page"
            } else {
                pageName
            },
            performanceTrackerType,
            performanceTrackerUniqueId
        )

        // The guard is keyed by the type's string form, so each type has at most one pending guard
        // entry.
        guardianOfTracker.startTrace(performanceTrackerType.toString(), stopFailTracking)
    }

    fun startStopPerformanceTrackerImmediately() {
        baseVeltaZaWebViewTrackerDelegate.startStopPerformanceTrackerImmediately(srlContainer)
    }

    override fun stopFailTracker() {
        // Runs the superclass first, then ends FAIL, cancels BG and the other types, and clears
        // the guard.
        super.stopFailTracker()
        this.stopPerformanceTracker(
            pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.FAIL
        )
        this.dropPerformanceTracker(
            pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.BG
        )

        dropAllPerformanceTrackers(pageName = webViewEngineTrackerName)
        guardianOfTracker.cancelAll()
    }

    fun stopPerformanceTracker(pageName: String, performanceTrackerType: BLThroughput) {
        pageLoadPerformanceTrackerController.endPageLoad(
                performanceTrackerType,
                if (retainedWebView) {
                    veltaZaWebState.firstLoadInt()
                } else {
                    null
                },
                pageName,
                performanceTrackerUniqueId
        )

        guardianOfTracker.finishTrace(performanceTrackerType.toString())

        // Only ALL and FAIL traces update the current page name, with the same "Order List Page"
        // normalization used in startPerformanceTracker.
        if (performanceTrackerType == BLThroughput.ALL || performanceTrackerType == BLThroughput.FAIL) {
            veltaZaWebState.currentPageName = if (pageName == "Order List Page - ") {
                "Order List Page"
            } else {
                pageName
            }
        }
    }

    open fun toggleToolbarVisibility(showToolbar: Boolean) {
        // Returns at once when there is no toolbar; a missing shadow view is skipped.
        val toolbarView: View = getToolbar() ?: return
        val divToolbar = activity?.findViewById<View>(
            R.id.div_shadow
        )

        if (showToolbar) {
            toolbarView.visible()
            divToolbar?.visible()

            try {
                toolbarView.animate().translationY(0F).setDuration(
                    ANIMATION_SHOW_HIDE_TOOLBAR
                ).start()
            } catch (e: Exception) {
                appLogger.error("Failed to animate show toolbar", e)
            }
        } else {
            divToolbar?.gone()

            try {
                // Slides the toolbar up by 112 px over 300 ms and hides it when the animation
                // ends; if the animation throws, the toolbar is hidden immediately.
                toolbarView.animate().translationY(-112F).setDuration(
                    ANIMATION_SHOW_HIDE_TOOLBAR
                ).withEndAction {
                    toolbarView.gone()
                }.start()
            } catch (e: Exception) {
                appLogger.error("Failed to animate hide toolbar", e)
                toolbarView.gone()
            }
        }
    }

    override fun updateAllowedMimeTypes(mimeTypeList: List<String>?) {
        if (mimeTypeList != null) {
            allowedMimeTypes = mimeTypeList
        } else {
            allowedMimeTypes = listOf("*/*")
        }
    }

    override fun updateFcmToken() {
        syncFcmToken(null, null, featureFlagRepository)
    }

    open fun updateToolbarForWebViewPage(title: String) {
        // Does nothing when there is no toolbar.
        getToolbar()?.title = title
    }

    override fun retryLoadUrl(url: String) {
        refreshingSession = false
        super.retryLoadUrl(url)

        // After the superclass retries, the FAIL and BG traces start again for the new attempt.
        startPerformanceTracker(
            pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.FAIL
        )

        startPerformanceTracker(
            pageName = webViewEngineTrackerName, performanceTrackerType = BLThroughput.BG
        )
    }

    companion object {
        const val ANIMATION_SHOW_HIDE_TOOLBAR = 300L

        /** Hides [view] (the toolbar at the end of its hide animation; DispatchRunnable's task 3). */
        @JvmStatic
        fun setGone(view: View) = view.gone()
        const val SELLER_ANDROID_WEB_INTERFACE = "SellerAndroidWebInterface"
        const val ANALYTICS_WEB_INTERFACE = "AnalyticsWebInterface"
        const val MOENGAGE_WEB_INTERFACE = "MoengageWebInterface"
        const val COPY_URL_CLIP_LABEL = "copy URL"
        /**
         * Delay in milliseconds before a title change reaches the toolbar.
         */
        const val TITLE_CHANGES_DEBOUNCE_TIME = 500L
        const val SELLER_CENTER_MAINTENANCE_TITLE = "Blibli Seller Center Maintenance"
        /**
         * Regex text inserted into the pickup-point URL before it is compiled.
         */
        const val PICKUP_POINT_CODE_FORMAT = "PP-[0-9]+"
        const val DASHBOARD_NATIVE_INTERFACE = "SellerNativeDashboardInterface"
        const val DASHBOARD_NATIVE_TOAST_INTERFACE = "DashboardToasterInterface"
        const val SELLER_ANDROID_CHAT_INTERFACE = "SellerAndroidChatWebInterface"

        /**
         * Local storage key under which saveAppDVIdToLocalStorage writes the token for the page to
         * read.
         */
        const val APP_DV_ID = "App-DVId"

        /**
         * Local storage key for the telephony flag written by saveSupportTelephonyToLocalStorage.
         */
        const val SUPPORT_TELEPHONY = "supportTelephony"
    }
}
