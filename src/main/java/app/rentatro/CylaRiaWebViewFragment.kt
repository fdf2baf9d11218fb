/*
 * Shows the seller chat web page in a retained WebView and adapts navigation to whether it sits
 * inside a CylaRiaHostFragment or directly in an activity. The web page callbacks (started, first
 * section finished, finished) set flags that startPageLoadTracker and startTracking read, so
 * timers started late still close the phases that have already passed. A back press goes first to
 * the page's window.backPressed() script. If the page does not consume it, the host fragment's
 * delegate, the host activity or the base class handles it. Feature flags decide whether the page
 * opens at all, and whether the native toolbar, swipe refresh and offline handling are used.
 * viewBinding is set in onInitView and cleared in onDestroyView, and hostFragment is set in
 * onAttach and cleared in onDetach.
 */
package app.rentatro

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.observer.BackPressHandler
import ixdaro.ChatRoomPreloadTracker
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import databinding.FragmentSellerchatBinding
import dialog.RetryConnectionListener
import app.util4.gone
import app.util4.isTrue
import app.util4.launchSafely
import app.util4.orFalse
import extensions.screenCategory
import app.util4.trackEvent
import app.util4.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import maintenance.MaintenanceFragmentFactory
import navigation.AppNavigator
import analytics.CylaRiaRepository
import app.api.callback.VeltaZaWebViewPresenter
import cylaria.CylaRiaHost
import cylaria.CylaRiaPage
import cylaria.CylaRiaTrackerStarter
import app.measure.event.AnalyticsPlatform as BLThroughput
import app.cylaria.mapping.ChatMessageMapper as CylaRiaUtil
import app.util.CoreUtils
import java.util.regex.Pattern
import webview.WebViewRouteArguments

/**
 * Seller chat page hosted either inside a CylaRiaHostFragment (hostFragment set) or directly in
 * an activity; bottom navigation and back handling only act on the activity when no host fragment
 * is present.
 */
class CylaRiaWebViewFragment : BaseVeltaZaWebViewFragment(), CylaRiaTrackerStarter, CylaRiaPage {

    /**
     * Supplies the URL matchers for the conversation list, conversation detail, app links and
     * review reminder. It must be assigned before any URL callback or back press reads it, or a
     * lateinit access error is thrown.
     */
    lateinit var cylaRiaRepository: CylaRiaRepository

    /**
     * Returned through veltaZaWebViewPresenter, and asked to refresh the session when
     * shouldOverrideUrlLoading intercepts the login app link.
     */
    lateinit var presenter: VeltaZaWebViewPresenter

    /**
     * Only its featureFlagRepository is read here, for the "cylaRiaNative" flag that picks the
     * tracker name and disables swipe refresh.
     */
    lateinit var cylaRiaUtil: CylaRiaUtil

    /**
     * The accessors below that use !! need this to be non-null, so they may only be called between
     * onInitView and onDestroyView.
     */
    private var viewBinding: FragmentSellerchatBinding? = null
    /**
     * Holds the debounced bottom-navigation update from doUpdateVisitedHistory; each new URL
     * cancels the previous one, and onDestroy cancels whatever is left.
     */
    private var pendingJob: Job? = null
    /**
     * Read from remote config in onViewCreated and used by getUrlFromArguments when the route
     * arguments give an empty URL.
     */
    var cylaRiaUrl: String = ""
    /**
     * Flipped only by setError; handleOnPageFinished offers the notification survey only while
     * this is true.
     */
    private var notInError = true
    /**
     * The performance bottom sheet most recently opened from the options menu.
     */
    var helper: PerformanceBottomSheet? = null
    /**
     * Set by onWebPageStarted; startPageLoadTracker reads it to close phases that already ran
     * before tracking began.
     */
    private var pageStarted = false
    /**
     * Set by onWebPageFirstSectionFinished; when true, a late startPageLoadTracker stops INT and
     * PLT immediately.
     */
    private var firstSectionFinished = false
    private var hostFragment: CylaRiaHostFragment? = null
    /**
     * Built on first access; a null result from the action gives a null tracker, so every use
     * below is null-safe.
     */
    val performanceTracker: ChatRoomPreloadTracker? by lazy {
        PerformanceTrackerAction(this, 0).invoke() as ChatRoomPreloadTracker?
    }

    /**
     * Whether the fragment was shown, so onMovedToBackground is reported only on a change from
     * visible to hidden.
     */
    private var wasVisible: Boolean = false
    /**
     * Set by onWebPageFinished; startTracking uses it to skip timing a load that has already
     * completed.
     */
    private var webPageFinished = false

    /**
     * Once the page has finished, nothing is left to time, so the tracker is marked started and
     * closed at once; otherwise the full phase start runs through the delegate.
     */
    override fun startTracking() {
        if (webPageFinished) {
            performanceTrackerStarted = true
            startStopPerformanceTrackerImmediately()
        } else {
            baseVeltaZaWebViewTrackerDelegate.runTracker { startPageLoadTracker() }
        }
    }

    override val retainedWebView: Boolean get() = true

    override fun getLogName(): String = "com.midarix.blibli.mta.cylaria.view.CylaRiaWebViewFragment"

    override fun getScreenName(): String = "Seller Chat List"

    /**
     * The settings target takes precedence over the flag. With target "cylaRiaSetting" the name is
     * always "Seller Chat Settings Page"; otherwise "cylaRiaNative" on gives the detail name and
     * off gives the list name.
     */
    override val webViewEngineTrackerName: String get() {
        val argument = getWebViewRouteArguments()
        if (argument?.target == "cylaRiaSetting") {
            return "Seller Chat Settings Page"
        } else {
            return if (cylaRiaUtil.featureFlagRepository.isEnabled("cylaRiaNative", true)) {
                "Seller Chat Detail Page"
            } else {
                "Seller Chat List Page"
            }
        }
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the parameter, and keeps the
        // binding for the accessors below.
        return FragmentSellerchatBinding.inflate(layoutInflater).also { viewBinding = it }
            .root
    }

    /**
     * Called only when onInitToolbar has enabled the options menu, which means the native toolbar
     * is in use.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val menuResId = R.menu.menu_fragment_seller_chat
        inflater.inflate(menuResId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val mainActivity = activity as? CylaRiaHost

        when (item.itemId) {
            // Opens a web view with the "cylaRiaSetting" target, the same string
            // webViewEngineTrackerName checks for the settings name.
            R.id.settings -> {
                context?.let { context ->
                    AppNavigator.openWebView(
                        context,
                        urlRemoteConfigRepository.getCylaRiaSettingUrl(),
                        "cylaRiaSetting"
                    )
                }
            }

            R.id.performance -> {
                appLogger.info("showCylaRiaPerformanceBottomSheet")
                // Deferred until the lifecycle is at least CREATED; the shown sheet is kept in
                // helper.
                lifecycleScope.launchWhenCreated {
                    helper = PerformanceBottomSheet().also { it.show(childFragmentManager, null) }
                }
            }
        }

        // The result always comes from the base class, even for the two items handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onCameraPermissionDenied() {
        val context = context ?: return
        context.trackEvent(
            TrackerModel(
                eventName = "buttonIconClick",
                partnersUserId = loginSessionRepository.getUserId(),
                businessPartnerCode = loginSessionRepository.getBusinessPartnerCode(),
                screenName = "Seller Chat Camera Prompt",
                label = "Deny",
                category = this.screenCategory
            )
        )
    }

    /**
     * The shimmer is dismissed and the error is flagged before the null check, so even without a
     * WebView the host shimmer clears, refresh stays disabled and the survey is suppressed.
     */
    override fun onGeneralError() {
        appLogger.debug("WebView general error")
        dismissNativeShimmer()
        setError(true)
        setShouldDisableRefreshPage(true)
        if (webView == null) return
        srlContainer?.isEnabled = false
        dismissLoadingSwipeRefresh()
        showGeneralErrorLayoutWebView()
        getErrorScreenLayout().visible()
    }

    /**
     * Runs only while the host fragment has a view. The earlier host job is cancelled so one
     * dismissal is pending at a time, and it runs on the host's view scope so it ends with that
     * view.
     */
    fun dismissNativeShimmer() {
        appLogger.debug("execute dismiss native shimmer")
        val hostFrag = hostFragment
        if (hostFrag != null && hostFrag.view != null) {
            hostFrag.pendingJob?.cancel()
            hostFrag.pendingJob = hostFrag.viewLifecycleOwner.lifecycleScope.launchSafely {
                hostFrag.dismissLoadingShimmer()
            }
        }
    }

    override fun onRequestCameraPermission() {
        // Tracks the prompt only when the system says a rationale should be shown; otherwise it
        // returns without an event.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) return
        val context = context ?: return
        context.trackEvent(
            getOpenScreenTrackerModel(
                loginSessionRepository.getUserId(),
                loginSessionRepository.getBusinessPartnerCode()
            ).apply {
                screenName = "Seller Chat Camera Prompt"
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent is not a CylaRiaHostFragment, which switches navigation, back
        // handling and shimmer dismissal to their activity paths.
        hostFragment = parentFragment as? CylaRiaHostFragment

        // A missing argument counts as false, so the tracker starts with the view only when
        // newInstance was given trackOnStart = true.
        startTrackerOnCreateView = arguments?.getBoolean("trackOnStart").isTrue()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Records the initial visibility so that the first hide reports a move to the background.
        wasVisible = !isHidden
        if (startTrackerOnCreateView) {
            performanceTracker?.onStartLoad()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the flag off, the user is sent home and the activity is finished, and the base view
        // setup is skipped. cylaRiaUrl is read before super.onViewCreated so it is set before the
        // base class can ask getUrlFromArguments.
        if (featureFlagRepository.isEnabled("cylaRia", true).not()) {
            context?.let {
                AppNavigator.openHome(it)
                webViewActivityListener?.finish()
            }
        } else {
            cylaRiaUrl = urlRemoteConfigRepository.getCylaRiaUrl()
            super.onViewCreated(view, savedInstanceState)
        }

        // The shimmer is shown in both branches; handleOnPageFinished, setLoadingVisibility or
        // dismissNativeShimmer's host path hides it.
        showLoadingShimmer()
    }

    /**
     * Hiding is skipped while the fragment is hidden, so a background page cannot hide a toolbar
     * another page shows. Either this fragment's toolbar or the host activity's toolbar is hidden.
     */
    override fun toggleToolbarVisibility(shown: Boolean) {
        if (shown) {
            showNativeToolbar()
        } else if (!this.isHidden) {
            if (useNativeToolbar()) {
                viewBinding?.tToolbar.gone()
            } else {
                (activity as? CylaRiaHost)?.hideToolbar()
            }
        }
    }

    // Toolbar changes requested from the web page are applied on the view's scope
    fun setToolbarVisibleFromWeb(isVisible: Boolean) {
        if (view != null) {
            // lifecycleScope runs on the main thread, so calls arriving from the JavaScript bridge
            // thread change views safely and are dropped once the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                toggleToolbarVisibility(isVisible)
            }
        }
    }

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        defaultDoUpdateVisitedHistory: () -> Unit
    ) {
        super.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)
        // Inside a host fragment the host owns the bottom navigation, so nothing is scheduled.
        if (hostFragment == null) {
            // A conversation-list URL shows the bottom navigation; any other URL, including null
            // when the matcher rejects it, hides it.
            val action = {
                if (cylaRiaRepository.matchesConversationList(url)) {
                    handleShowBottomNavigation()
                } else {
                    handleHideBottomNavigation()
                }
            }
            pendingJob?.cancel()
            // Only the last visited url within 300 ms is handled
            pendingJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(300L)
                action()
            }
        }
    }

    override fun canScrollToTop(): Boolean = false

    /**
     * Swipe refresh is off whenever the "cylaRiaNative" flag is on.
     */
    override fun isShouldDisableSwipeRefreshLayout(): Boolean {
        return cylaRiaUtil.featureFlagRepository.isEnabled("cylaRiaNative", true)
    }

    /**
     * Ignored while hidden or hosted, so only a visible page placed directly in an activity
     * changes its bottom navigation.
     */
    override fun handleHideBottomNavigation() {
        if (!isHidden && hostFragment == null) {
            (activity as? CylaRiaHost)?.hideBottomNavigation()
        }
    }

    override fun handleShowBottomNavigation() {
        if (!isHidden && hostFragment == null) {
            (activity as? CylaRiaHost)?.showBottomNavigation()
        }
    }

    /**
     * Hiding twice reports the background move once: the first hide sees wasVisible true and
     * reports it, and the second sees false and does not.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            if (wasVisible) performanceTracker?.onMovedToBackground()
            wasVisible = false
        } else {
            wasVisible = true
        }
    }

    /**
     * On the conversation list inside a CylaRiaHost, back selects the chat tab instead of
     * leaving the page; the cast assumes that host is a MainActivity.
     */
    override fun onWebBackPressed() {
        val hostFrag = hostFragment
        if (hostFrag != null) {
            // A hosted page prefers the host's navigation delegate and falls back to the host
            // activity's own back handling.
            val backPressedDelegate = hostFrag.backPressedDelegate
            if (backPressedDelegate != null) {
                backPressedDelegate.navigateBack()
            } else {
                hostFrag.activity?.onBackPressed()
            }
        } else {
            when (val parentActivity = activity) {
                is BackPressHandler -> parentActivity.onBackPressed()
                is CylaRiaHost -> {
                    // Selecting the chat tab keeps the user in the chat section instead of passing
                    // the press to the base class.
                    if (cylaRiaRepository.matchesConversationList(webView?.url)) {
                        (parentActivity as MainActivity).viewBinding.bottomNavigation.selectedItemId =
                            R.id.menuChat
                    } else {
                        super.onWebBackPressed()
                    }
                }
                else -> {
                    super.onWebBackPressed()
                }
            }
        }
    }

    /**
     * When the activity is not a BackPressHandler the press is always reported as consumed; the
     * web page decides via window.backPressed() (with no WebView, as if it did not consume it) and
     * the result callback falls back to native navigation.
     */
    override fun onBackPressed(): Boolean {
        // Activities that are BackPressHandler keep the base handling and do not ask the page.
        return if (activity is BackPressHandler) {
            super.onBackPressed()
        } else {
            appLogger.debug("execute window.backPressed() js from web")
            // The callback gets the script's result as a JSON-encoded string and is processed by
            // handleBackPressedResult.
            webView?.evaluateJavascript("window.backPressed()", {
                handleBackPressedResult(it)
            }) ?: handleBackPressedResult(null)
            true
        }
    }

    /**
     * The JavaScript result arrives as a string; anything other than "true", including null,
     * counts as not consumed. With no host fragment the page's own back runs ([onWebBackPressed]).
     */
    fun handleBackPressedResult(value: String?) {
        appLogger.debug("execute window.backPressed() returned $value")
        // A boolean true from the script arrives as "true" and counts as consumed. "false", "null"
        // or the quoted string "\"true\"" all give false.
        val isConsumedEvent = value?.toBoolean().orFalse()
        if (!isConsumedEvent) {
            val hostFrag = hostFragment
            if (hostFrag != null) {
                val backPressedDelegate = hostFrag.backPressedDelegate
                if (backPressedDelegate != null) {
                    backPressedDelegate.navigateBack()
                } else {
                    hostFrag.activity?.onBackPressed()
                }
            } else {
                // With no host this goes to the activity branch of onWebBackPressed.
                onWebBackPressed()
            }
        }
    }

    override fun onWebPageStarted(url: String?) {
        super.onWebPageStarted(url)
        pageStarted = true
    }

    override fun onWebPageFinished(url: String?) {
        super.onWebPageFinished(url)
        webPageFinished = true
    }

    /**
     * INT and PLT close here through the delegate. The flag is set afterwards so that a later
     * startPageLoadTracker closes them itself.
     */
    override fun onWebPageFirstSectionFinished(url: String?) {
        baseVeltaZaWebViewTrackerDelegate.runTracker {
            stopPerformanceTracker(webViewEngineTrackerName, BLThroughput.INT)
            stopPerformanceTracker(webViewEngineTrackerName, BLThroughput.PLT)
        }
        firstSectionFinished = true
    }

    /**
     * FAIL, WE and PLT always start. If the page has already started, JS, BUF and INT are started,
     * and FAIL, WE, JS and BUF are stopped at once. For example, with pageStarted true and
     * firstSectionFinished false, only INT and PLT stay open until onWebPageFirstSectionFinished.
     */
    fun startPageLoadTracker() {
        appLogger.debug("startPageLoadTracker webEngineStarted")
        performanceTrackerStarted = true
        val name = webViewEngineTrackerName
        startPerformanceTracker(name, BLThroughput.FAIL)
        startPerformanceTracker(name, BLThroughput.WE)
        startPerformanceTracker(name, BLThroughput.PLT)
        if (pageStarted) {
            appLogger.debug("startPageLoadTracker webPageStarted")
            startPerformanceTracker(name, BLThroughput.JS)
            startPerformanceTracker(name, BLThroughput.BUF)
            startPerformanceTracker(name, BLThroughput.INT)
            stopPerformanceTracker(name, BLThroughput.FAIL)
            stopPerformanceTracker(name, BLThroughput.WE)
            stopPerformanceTracker(name, BLThroughput.JS)
            stopPerformanceTracker(name, BLThroughput.BUF)
            if (firstSectionFinished) {
                appLogger.debug("startPageLoadTracker webPageFirstSectionFinished")
                stopPerformanceTracker(name, BLThroughput.INT)
                stopPerformanceTracker(name, BLThroughput.PLT)
            }
        }
    }

    override fun onInitToolbar() {
        val useNativeToolbar = useNativeToolbar()
        // The options menu is enabled only with the native toolbar, so its settings and
        // performance items are not shown otherwise.
        setHasOptionsMenu(useNativeToolbar)
        if (useNativeToolbar) {
            super.onInitToolbar()
        } else {
            getToolbar().gone()
        }
    }

    /**
     * Marks maintenance, adds the maintenance fragment into fcvMaintenance, hides the WebView and
     * disables pull-to-refresh. The view must exist because the binding is accessed with !!.
     */
    override fun onMaintenance() {
        maintenance = true
        val maintenanceFragment = MaintenanceFragmentFactory.newInstance(
            2,
            null,
            false,
            screenName = "Seller Chat List",
            pagePath = "",
            imageUrl = null,
            pageType = 1
        )
        childFragmentManager.beginTransaction()
            .add(R.id.fcvMaintenance, maintenanceFragment, null)
            .commit()
        viewBinding!!.awvWebview.gone()
        viewBinding!!.fcvMaintenance.visible()
        viewBinding!!.srlContainer.isEnabled = false
    }

    override fun onNoInternetConnectionError() {
        // With the offline flag on, the error is ignored completely: no shimmer dismissal, error
        // flag or dialog.
        if (featureFlagRepository.isEnabled("cylaRiaListOffline", true)) return
        appLogger.debug("WebView no internet connection error")
        dismissNativeShimmer()
        setError(true)
        showNoInternetConnectionDialog(RetryConnectionListener(this), true)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen also counts as moving to the background for the preload tracker,
        // independent of onHiddenChanged.
        performanceTracker?.onMovedToBackground()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending bottom-navigation update from running after the fragment is gone.
        cancelPendingJob()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; the !! accessors below must not be called after this.
        this.viewBinding = null
    }

    override fun onDetach() {
        super.onDetach()
        // After detach the page behaves as unhosted until the next onAttach sets the host again.
        hostFragment = null
    }

    /**
     * Like the accessors that follow, this requires a live view binding.
     */
    override fun getAdvancedWebView(): AdvancedWebView = viewBinding!!.awvWebview

    override fun getErrorScreenLayout(): RelativeLayout = viewBinding!!.rlGeneralErrorMessage

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout =
        viewBinding!!.rlFullScreenVideo

    override fun getNormalScreenRelativeLayout(): RelativeLayout =
        viewBinding!!.rlNormalScreen

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() = presenter

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = viewBinding!!.srlContainer

    override fun getToolbar(): Toolbar = viewBinding!!.tToolbar

    override fun handleOnPageFinished() {
        // A missing activity counts as not finishing, but the shimmer is dismissed only while the
        // binding still exists.
        if (!activity?.isFinishing.orFalse() && viewBinding != null) {
            dismissLoadingShimmer()
        }

        // The survey is offered only when the page loaded without error and the activity was
        // opened from a notification; a missing activity or intent counts as false.
        if (notInError && activity?.intent?.getBooleanExtra(
                "fromOpenNotification", false
            ).orFalse()
        ) {
            sellerFeedbackController.showSurvey(
                this,
                "Seller Chat List",
                getUrlPath(),
                "SELLER_CHAT_NOTIFICATION"
            )
        }
    }

    override fun handleOnPageStarted() {
        activity?.isFinishing
    }

    override fun recreateWebView() {
        (activity as? CylaRiaHost)?.recreateCylaRia()
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        val loginUrl = urlRemoteConfigRepository.getLoginApplinkStag()
        // The login app link is matched by prefix, ignoring case. The page is blanked, the session
        // is refreshed and the load is reported as handled.
        if (url.startsWith(loginUrl, true)) {
            refreshingSession = true
            this.getWebView()?.loadUrl("about:blank")
            presenter.refreshSession()
            return true
        }
        // Conversation list and detail URLs, and URLs that fully match the review reminder regex,
        // load inside this WebView by returning false; all other URLs go to the base class.
        if (cylaRiaRepository.matchesConversationList(url) || cylaRiaRepository.matchesConversationDetail(
                url
            ) || Pattern.matches(
                cylaRiaRepository.getCylaRiaReviewReminderPath(), url
            )
        ) {
            return false
        }
        return super.shouldOverrideUrlLoading(url)
    }

    override fun setError(isError: Boolean) {
        // Stored inverted; only onGeneralError and onNoInternetConnectionError set it here, both
        // passing true.
        notInError = !isError
    }

    /**
     * Exposes CylaRiaJsBridge to page scripts under the name SellerAndroidChatWebInterface.
     */
    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        webView?.addJavascriptInterface(
            CylaRiaJsBridge(fragment = this@CylaRiaWebViewFragment),
            "SellerAndroidChatWebInterface"
        )
    }

    override fun shouldLockOrientation(): Boolean {
        // Orientation is locked under the same flag that useNativeToolbar also requires.
        return featureFlagRepository.isEnabled("featureFlagCylaRiaInNewActivity", true)
    }

    override fun showLoadingShimmer() {
        // The base class reads loading; the shimmer view is switched together with it.
        loading = true
        viewBinding!!.rlLoading.visible()
    }

    override fun dismissLoadingShimmer() {
        loading = false
        viewBinding!!.rlLoading.gone()
    }

    /** Shows or hides the native loading shimmer (the page's JS bridge and polling call it). */
    fun setLoadingVisibility(visible: Boolean) {
        if (visible) showLoadingShimmer() else dismissLoadingShimmer()
    }

    override fun stopFailTracker() {
        super.stopFailTracker()
        // A load failure is also reported to the preload tracker, after the base class has stopped
        // its own fail timer.
        performanceTracker?.onLoadFailed()
    }

    override fun handleNortaLinFeedback(uri: String?) {
        // Deferred until the view lifecycle reaches CREATED; the wrapper below forwards to the
        // base implementation from inside the coroutine.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            handleSuperNortaLinFeedback(uri)
        }
    }

    private fun handleSuperNortaLinFeedback(uri: String?) {
        super.handleNortaLinFeedback(uri)
    }

    override fun handleNortaLinFeedbackV2(uri: String?) {
        // Same deferral as handleNortaLinFeedback, for the second feedback variant.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            handleSuperNortaLinFeedbackV2(uri)
        }
    }

    private fun handleSuperNortaLinFeedbackV2(uri: String?) {
        super.handleNortaLinFeedbackV2(uri)
    }

    override fun getUrlFromArguments(): String {
        // The chat menu tab has no route arguments: it loads the seller chat url read in onViewCreated.
        val url = super.getUrlFromArguments().ifEmpty { cylaRiaUrl }

        // List app links map to the base URL plus the chat path. Detail app links add "/" and the
        // link's last path segment, so a segment "abc" gives "<base><path>/abc". Other URLs pass
        // through unchanged.
        return when {
            cylaRiaRepository.matchesListAppLink(url) -> "${environmentSettingsRepository.getBaseUrl()}${cylaRiaRepository.getCylaRiaPath()}"
            cylaRiaRepository.matchesDetailAppLink(url) -> {
                val uri = url.toUri()
                val path = "${environmentSettingsRepository.getBaseUrl()}${cylaRiaRepository.getCylaRiaPath()}/"
                "$path${uri.lastPathSegment}"
            }
            else -> url
        }
    }

    fun cancelPendingJob() {
        if (pendingJob?.isActive == true) pendingJob?.cancel()
        pendingJob?.cancel()
        // Clearing the reference lets a later doUpdateVisitedHistory start a new job.
        pendingJob = null
    }

    fun useNativeToolbar(): Boolean {
        // Both flags must be on; if either is off, the host activity's toolbar is used instead.
        return featureFlagRepository.isEnabled("featureFlagCylaRiaInNewActivity", true) &&
                featureFlagRepository.isEnabled("cylaRiaNativeToolbar", true)
    }

    fun showNativeToolbar() {
        // A hidden page does not show a toolbar, which mirrors the guard in
        // toggleToolbarVisibility.
        if (isHidden) return
        if (useNativeToolbar()) {
            viewBinding?.tToolbar?.visible()
        } else {
            (activity as? CylaRiaHost)?.showToolbar()
        }
    }

    override fun resetScrollPosition() {
        // Does nothing when no WebView exists.
        webView?.let { CoreUtils.scrollToTop(it) }
    }

    companion object {
        const val DEFAULT_INT = 0

        /** The chat page for [arguments]; with [trackOnStart] its preload tracker starts with its view. */
        fun newInstance(arguments: WebViewRouteArguments?, trackOnStart: Boolean): CylaRiaWebViewFragment =
            CylaRiaWebViewFragment().apply {
                this.arguments = Bundle().apply {
                    // "trackOnStart" is read back in onAttach into startTrackerOnCreateView.
                    putParcelable("webViewRouteArguments", arguments)
                    putBoolean("trackOnStart", trackOnStart)
                }
            }
    }
}
