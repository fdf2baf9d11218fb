/*
 * Hosts the seller dashboard page around a child web view fragment that loads the dashboard page.
 * For official stores that child sits in a frame inside the scroll view, with Compose header and
 * feature sections; other sellers get the web view alone in a second frame. onCreateView inflates
 * the binding, onViewCreated wires the toolbar, refresh, scroll and data loads, and onStart fills
 * in the seller's name, logo and icons, so binding is only usable between onCreateView and
 * onDestroyView. The info ticker and callJavascriptFunction reach the child through
 * webViewFragment, and all performance traces share one trackerUniqueId.
 */
package app.dashboard

import android.webkit.ValueCallback
import app.product.ui.SwitchValueCallback
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardTrackerModel
import com.google.gson.Gson
import analytics.AppPreferences
import analytics.SessionPreferences
import app.util4.launchSafely
import app.R
import app.config2.SellerFenviVoPreferences
import app.core.LanguageRepository
import app.dashboard3.DashboardWebViewViewModel
import app.databinding.HomeScreenBinding
import app.feedback.SellerFenviVoController
import app.remoteconfig2.MoreMenuConfig as DashboardHelper
import app.listeners.ConfigChangeListener
import app.main.DashboardActivityCallback
import baseview.ScrollToTopHandler
import app.remoteconfig.ConfigSection
import app.remoteconfig.UrlConfigProvider
import app.router2.Router
import app.survey.SurveyViewModel
import app.telemetry.EnvironmentSettingsRepository
import app.tracker.ext.stopTracker
import app.tracker.id.TrackerIdGenerator
import app.measure.event.AnalyticsPlatform as PerformanceTrackerType
import app.util4.AppUtils2
import app.startup2.ImageLoader
import app.util4.NotificationHelper
import app.util4.StringUtils
import app.util4.orFalse
import app.util4.setDebouncedClick
import app.util4.setGone
import app.util4.setVisible
import adapter.AppViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import webview.WebViewRouteArguments

/**
 * Seller dashboard page which maintain all dashboard items.
 * Hybrid dashboard: display dashboard from Seller Center dashboard and Seller Center hybrid dashboard (dashboard/apps)
 *
 */
class DashboardWebViewFragment : BaseFragment(), ScrollToTopHandler {

    @Inject
    lateinit var trackerHelper: AppViewModelFactory

    @Inject
    lateinit var dashboardHelper: DashboardHelper

    @Inject
    lateinit var composeHelper: AppPreferences

    @Inject
    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    @Inject
    lateinit var dashboardInfoTickerConfigRepository: ConfigSection

    @Inject
    lateinit var featureFlagHelper: SellerFenviVoController

    @Inject
    lateinit var sellerFenviVoSharedPreferences: SellerFenviVoPreferences

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var gson: Gson

    /**
     * Set in onCreateView and cleared in onDestroyView; the many binding!! calls rely on running
     * only while the view exists.
     */
    var binding: HomeScreenBinding? = null
    /**
     * Stays null when the host context does not implement DashboardActivityCallback, so every call
     * on it is null-safe; onDetach clears it so the activity is not held.
     */
    var activityCallback: DashboardActivityCallback? = null
    /**
     * The JVM name is changed because the Kotlin getter would otherwise compile to
     * getDashboardViewModel, clashing with the function of that name below.
     */
    @get:JvmName("dashboardViewModelValue")
    val dashboardViewModel: DashboardWebViewViewModel by viewModels { viewModelFactory }
    private val surveyViewModel: SurveyViewModel by viewModels { viewModelFactory }
    override var fetchedTrackerOnStart: Boolean = true
    override var shouldIgnoreViewState = true
    /**
     * Lazy so the injected trackerHelper is read only when a view model is first built, after
     * injection has filled the lateinit field.
     */
    val viewModelFactory by lazy { trackerHelper }
    /** The holder of the full dashboard reset (DashboardActions kind 3) that a pull-to-refresh runs on the native dashboard. */
    val lazyTrackerKey = lazy(DashboardActions(this, 3))
    /**
     * Starts from the current trackerUniqueId and is updated by startPerformanceTracking, so
     * collectors see each new trace id.
     */
    internal val trackerUniqueIdFlow = MutableStateFlow(trackerUniqueId)
    /**
     * Typed as ConfigChangeListener so a restored child found by tag can be stored;
     * callJavascriptFunction casts it back to the concrete fragment.
     */
    var webViewFragment: ConfigChangeListener? = null
    /**
     * Kept so onStop can cancel a ticker update started by onHiddenChanged.
     */
    private var visibilityJob: Job? = null
    private var trackerJob: Job? = null
    private var scrollPosition = 0

    override fun getScreenName(): String = "seller-dashboard"

    override fun isPerformanceTrackerEnabled(): Boolean {
        return true
    }

    override fun getPerformanceTrackerKey(): String {
        return getString(R.string.dashboard_web_view)
    }

    var hasPendingState: Boolean = false

    /** The last scroll offset DashboardScrollListener saw. */
    var pendingOffset: Int = 0

    /**
     * Returns a fixed class path string rather than this class's runtime name.
     */
    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.dashboard.webview.view.impl.DashboardWebViewFragment"
    }

    override fun getPageTitle(): String {
        return getString(R.string.dashboard_web_view)
    }

    /**
     * Hands the base fragment the dashboard view model, so base behaviour observes the same
     * instance this fragment uses.
     */
    override fun getViewModel(): BaseViewModel {
        return getDashboardViewModel()
    }

    override fun canScrollToTop(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so attaching to a host that is not a DashboardActivityCallback leaves the
        // callback null instead of throwing.
        activityCallback = context as? DashboardActivityCallback
    }

    override fun onDetach() {
        super.onDetach()
        activityCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity is told before binding is cleared, matching onDashboardViewCreated in
        // onViewCreated.
        activityCallback?.onDashboardViewDestroyed()
        binding = null
        webViewFragment = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeScreenBinding.inflate(inflater)
        return binding?.root as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Notes: webview is already retained, so we should not re-inflate new fragment.
        if (savedInstanceState != null) {
            // Looks up the same tag that addWebViewFragment passes to replace, so the restored
            // child is reused instead of a second one being added.
            val fragment = childFragmentManager.findFragmentByTag(DASHBOARD_WEB_VIEW_FRAGMENT_KEY)
            if (fragment is ConfigChangeListener) {
                webViewFragment = fragment
            }
        } else {
            addWebViewFragment()
        }
        // Tracing starts only on the official store path, the same condition that picks the scroll
        // view layout in addWebViewFragment.
        if (getDashboardViewModel().isOfficialStore()) {
            startPerformanceTracking()
        }

        activityCallback?.onDashboardViewCreated()
        binding!!.toolbar.setVisible()

        lifecycleScope.launch {
            // Resets the scroll view to the top each time the view is created.
            binding?.scrollView?.scrollTo(0, 0)
        }

        if (getDashboardViewModel().isOfficialStore().not()) {
            binding!!.composeOne.setGone()
        } else {
            binding!!.composeOne.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so the
                // header does not outlive this view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                this@DashboardWebViewFragment.lifecycleScope.launchSafely {
                    setContent {
                        DashboardNgHeader(this@DashboardWebViewFragment)
                    }
                }
            }
        }

        // Sellers who still need verification get neither the imageTwo action nor the subtitle.
        if (loginSessionRepository.isNeedVerification().not()) {
            binding!!.imageTwo.setVisible()
            // Clicks are debounced by 1000 ms so a double tap opens the app's store listing once.
            binding!!.imageTwo.setDebouncedClick {
                // The seller url is built from this app's package name, so it differs between
                // builds with different package names.
                openUrl(urlRemoteConfigRepository.getSellerUrl(requireContext().packageName))
            }
        } else {
            binding!!.imageTwo.setGone()
            binding!!.subtitleText.setGone()
        }
        // The seller's notification icon (onStart shows it to a signed-in seller) opens the notification screen.
        binding!!.imageThree.setDebouncedClick { DashboardActions(this, 4)() }

        binding!!.refreshLayout.apply {
            // Two separate listener instances of one class serve both the "can the child scroll
            // up" check and the refresh action.
            setOnChildScrollUpCallback(RetryRefreshListener(this@DashboardWebViewFragment))
            setOnRefreshListener(RetryRefreshListener(this@DashboardWebViewFragment))
        }

        setupComposeContent()

        val contentBinding = binding!!
        contentBinding.contentHost.contentRoot.apply {
            // The content root starts scaled to zero and grows to full size with an animation when
            // clicked.
            scaleX = 0f
            scaleY = 0f
            setDebouncedClick {
                contentBinding.contentHost.contentRoot.animate().scaleX(1f).scaleY(1f)
            }
        }

        val scrollListener = DashboardScrollListener(this)
        contentBinding.scrollView.setOnScrollChangeListener(scrollListener)

        getDashboardViewModel().getSellerBadge()
        // The responsible person is fetched only when the stored fraud status equals this exact
        // string; a missing value reads as null and skips the call.
        if (loginSessionRepository.preferences.getString("fraudStatus", null) == "WAITING_IDENTITY_PHOTO") {
            getDashboardViewModel().getResponsiblePerson()
        }

        if (loginSessionRepository.isNeedVerification().not()) {
            val surveyLiveData = surveyViewModel.surveyRepository.getSurveyData()
            val surveyAvailableLiveData: LiveData<Boolean> = try {
                surveyLiveData.map { it != null }
            } catch (e: Exception) {
                MutableLiveData()
            }
            val surveyVisibleLiveData: LiveData<Boolean> = try {
                surveyAvailableLiveData.map { it }
            } catch (e: Exception) {
                MutableLiveData()
            }
            surveyVisibleLiveData.observe(viewLifecycleOwner) { }
        }

        getDashboardViewModel().walletMutableState.asLiveData().observe(viewLifecycleOwner) { }

        getDashboardViewModel().bliklanMutableState.asLiveData().observe(viewLifecycleOwner) { }

        // The flag key ends with the business partner code, so the onboarding check is stored per
        // seller.
        if (sellerFenviVoSharedPreferences.instance.getBoolean(
                "CHECK_SFS_ONBOARDING_FOR_" + sellerFenviVoSharedPreferences.sellerRepository.getBusinessPartnerCode(),
                false
            )
        ) {
            val onBoardingCompletedList = listOf("PAYMENT-AND-LEGAL", "PICKUP-POINT")
            // containsAll ignores order and extra steps, so both listed steps must be present and
            // any others are allowed.
            if (loginSessionRepository.getOnBoardingSteps().containsAll(
                    onBoardingCompletedList
                )
            ) {
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                }
            }
        }
    }

    override fun resetScrollPosition() {
        lifecycleScope.launch {
            // Unlike the instant scroll in onViewCreated, this animates back to the top.
            binding?.scrollView?.smoothScrollTo(0, 0)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // viewLifecycleOwner throws when there is no view, so a hide or show before the view
        // exists or after it is gone is ignored.
        if (view == null) {
            return
        }
        // Only becoming visible refreshes the ticker; the job is stored so onStop can cancel it.
        visibilityJob = viewLifecycleOwner.lifecycleScope.launch(
            block = {
                if (!hidden) showInfoTicker()
            }
        )
    }

    fun addWebViewFragment() {
        val frameToInflate: View
        val isHybride = getDashboardViewModel().isOfficialStore()
        // Official store: web view in frameOne inside the visible scroll view; otherwise frameTwo
        // shows and the scroll view is hidden.
        if (isHybride) {
            binding!!.scrollView.setVisible()
            binding!!.frameTwo.setGone()
            frameToInflate = binding!!.frameOne
        } else {
            binding!!.frameTwo.setVisible()
            binding!!.scrollView.setGone()
            frameToInflate = binding!!.frameTwo
        }
        val webViewFragment = VeltaZaDashboardWebViewFragment()
        // The child gets the dashboard url and the hybrid flag, so it knows which of the two
        // layouts hosts it.
        webViewFragment.arguments = bundleOf(
            "webViewRouteArguments" to WebViewRouteArguments(url = getDashboardUrl()),
            USING_HYBRID_DASHBOARD_KEY to isHybride
        )
        this.webViewFragment = webViewFragment
        // replace, not add, keeps a single child in the chosen frame, tagged so onViewCreated can
        // find it after recreation.
        val transaction = this.childFragmentManager.beginTransaction().replace(
            frameToInflate.id,
            webViewFragment,
            DASHBOARD_WEB_VIEW_FRAGMENT_KEY
        )
        try {
            // A failed commit, such as one after state has been saved, is logged and the web view
            // child is not added.
            transaction.commit()
        } catch (e: Exception) {
            appLogger.logError("Failed to inflate VeltaZaDashboardWebViewFragment")
        }
    }

    fun setupComposeContent() {
        // Non official stores hide the features section, matching how composeOne is hidden in
        // onViewCreated.
        if (getDashboardViewModel().isOfficialStore().not()) {
            binding!!.composeTwo.setGone()
            return
        }
        binding!!.composeTwo.apply {
            setVisible()
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this@DashboardWebViewFragment.lifecycleScope.launchSafely {
                setContent {
                    // Each feature click first sends a button click event with the url as creative
                    // name, then opens that url.
                    DashboardNgFeatures(
                        onFeatureClick = { eventAction, url ->
                            trackButtonClick(eventAction, url)
                            openUrl(url)
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs the dashboard page's JavaScript function [functionName] (the native info sheet's close
     * action) in the web view child; the evaluation is logged (SwitchValueCallback kind 1).
     */
    @Suppress("UNCHECKED_CAST")
    fun callJavascriptFunction(functionName: String) {
        // Returns silently when no web view child is attached or it is not that concrete type.
        val webFragment = webViewFragment as? VeltaZaDashboardWebViewFragment ?: return
        // The name becomes a call with no arguments; for example "closeSheet" becomes
        // "closeSheet()".
        val script = "$functionName()"
        webFragment.webView?.evaluateJavascript(script, SwitchValueCallback(webFragment, script, 1) as ValueCallback<String>)
    }

    // Starts the page load, processing, failure and background performance trackers.
    fun startPerformanceTracking() {
        // A fresh id is made first so all four traces below share it, and
        // stopPerformanceTrackingOnFailure later stops and cancels traces under the same id.
        trackerUniqueId = TrackerIdGenerator.generateId()
        trackerStarted = true
        // Publishes the new id to trackerUniqueIdFlow collectors.
        trackerUniqueIdFlow.value = trackerUniqueId
        val pageLoadPerformanceTrackerController = this.pageLoadPerformanceTrackerController
        pageLoadPerformanceTrackerController.startTrace(getPerformanceTrackerKey(), PerformanceTrackerType.PLT, trackerUniqueId)
        pageLoadPerformanceTrackerController.startTrace(getPerformanceTrackerKey(), PerformanceTrackerType.PRO, trackerUniqueId)
        pageLoadPerformanceTrackerController.startTrace(getPerformanceTrackerKey(), PerformanceTrackerType.FAIL, trackerUniqueId)
        pageLoadPerformanceTrackerController.startTrace(getPerformanceTrackerKey(), PerformanceTrackerType.BG, trackerUniqueId)
    }

    /**
     * Must run after startPerformanceTracking, since it reuses that call's trackerUniqueId; it
     * stops the failure trace and cancels the background trace rather than stopping it.
     */
    fun stopPerformanceTrackingOnFailure() {
        val pageLoadPerformanceTrackerController = this.pageLoadPerformanceTrackerController
        pageLoadPerformanceTrackerController.stopTracker(getPerformanceTrackerKey(), PerformanceTrackerType.FAIL, trackerUniqueId)
        pageLoadPerformanceTrackerController.cancelTrace(getPerformanceTrackerKey(), PerformanceTrackerType.BG, trackerUniqueId)
        stopAnyTracker()
    }

    // True when the url is empty or does not belong to Seller Center.
    fun isNotVeltaZaUrl(url: String): Boolean {
        // The empty check comes first, so an empty url returns true whatever the base url is.
        if (url.isNotEmpty()) {
            val veltaZaUrl = environmentSettingsRepository.getVeltaZaUrl()
            // A plain prefix test: with base B, "B" + "orders" returns false and any url not
            // beginning with B returns true.
            if (url.startsWith(veltaZaUrl)) {
                return false
            }
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        binding!!.apply {
            val name = loginSessionRepository.getEmail()
            // The title shows the login email, refreshed on every start.
            titleText.text = name

            context?.also { ctx ->
                val loginSessionRepository = this@DashboardWebViewFragment.loginSessionRepository
                val urlRemoteConfigRepository = this@DashboardWebViewFragment.urlRemoteConfigRepository
                val storeLogo = loginSessionRepository.preferences.getString("storeLogo", "")
                // When the logged-out branch copies a null stored logo, logoUrl becomes null and
                // the image load below is skipped.
                var logoUrl: String? = ""
                // The stored logo is used when the user is logged out, or when the logo is not
                // the default store logo (case-insensitive). Otherwise the url stays empty and only
                // the placeholder is shown.
                if (!loginSessionRepository.isLoggedIn() ||
                    !storeLogo?.contains(urlRemoteConfigRepository.getDefaultStoreLogoUrl(), true).orFalse()
                ) {
                    logoUrl = storeLogo
                }
                // Logged-in sellers see the avatar placeholder, others the logo placeholder; a
                // logged-in seller whose logo is the default one gets an empty url and so only the
                // placeholder.
                val placeholder = if (loginSessionRepository.isLoggedIn()) R.drawable.ic_seller_avatar else R.drawable.ic_seller_logo
                if (logoUrl != null) {
                    ImageLoader.loadImage(ctx, logoUrl, placeholder).into(avatarImage)
                }
            }

            // The notification icon shows only to a signed-in seller; contentLayout is shown by
            // this or the single partner branch but never hidden here.
            if (loginSessionRepository.isLoggedIn()) {
                imageThree.setVisible()
                contentLayout.setVisible()
            } else {
                imageThree.setGone()
            }
            // imageOne shows only when the session has a single business partner.
            if (loginSessionRepository.isSingleBp()) {
                imageOne.setVisible()
                contentLayout.setVisible()
            } else {
                imageOne.setGone()
            }
        }
    }

    /**
     * These server-state callbacks are left empty, so on this screen they do nothing.
     */
    override fun onUnauthorized(message: String?, code: Int?) {
    }

    override fun showMaintenanceDialog(identifier: String?, maintenanceTime: Int?) {
    }

    override fun showServerDown(message: String?) {
    }

    override fun showErrorSystemDialog() {
    }

    override fun onStop() {
        super.onStop()
        // Cancels a pending ticker refresh from onHiddenChanged so it does not run while stopped.
        visibilityJob?.cancel()
        visibilityJob = null
    }

    fun openUrl(url: String) {
        // requireContext throws once the fragment is detached, so late clicks or callbacks open
        // nothing.
        if (!isAdded) {
            return
        }
        Router.openDeepLink(requireContext(), Uri.parse(url), null, false)
    }

    fun getDashboardViewModel(): DashboardWebViewViewModel {
        return dashboardViewModel
    }

    fun getDashboardUrl(): String {
        // The argument is decoded before the prefix check; a missing or foreign url falls back
        // below.
        var dashboardUrl = StringUtils.decodeUri(arguments?.getString(DASHBOARD_URL_KEY))
//        Adding a fallback in case the dashboard url is not a Seller Center url.
        if (dashboardUrl.startsWith(environmentSettingsRepository.getVeltaZaUrl()).not()) {
            // For example, with base B an official store gets B + "dashboard/apps" and other
            // sellers B + "dashboard".
            dashboardUrl = if (getDashboardViewModel().isOfficialStore()) {
                "${environmentSettingsRepository.getVeltaZaUrl()}dashboard/apps"
            } else {
                "${environmentSettingsRepository.getVeltaZaUrl()}dashboard"
            }
        }
        return dashboardUrl
    }

    companion object {
        private const val DASHBOARD_URL_KEY = "DASHBOARD_URI"
        private const val USING_HYBRID_DASHBOARD_KEY = "isUsingHybridDashboard"
        /**
         * Public so code outside this class can find the web view child by the same tag used in
         * addWebViewFragment.
         */
        const val DASHBOARD_WEB_VIEW_FRAGMENT_KEY = "DashboardWebViewFragment"
    }

    fun showInfoTicker() {
        // Banner content is filled only when the child is not loading and a ticker config exists;
        // otherwise the banner keeps its previous content.
        if (webViewFragment?.isLoading() != true) {
            val ticker = dashboardInfoTickerConfigRepository.loadDashboardInfoTicker()
            if (ticker != null) {
                val isIndonesian = languagePreferenceRepository.isIndonesian()
                binding!!.banner.apply {
                    // Description and hyperlink text both follow the Indonesian language setting.
                    val description = ticker.getContent(isIndonesian)
                    val isNotHyperlink = ticker.isNotHyperlink()
                    if (isNotHyperlink) {
                        setDescription(description)
                    } else {
                        setDescription(description)
                        setHyperlink(ticker.getHyperlinkText(isIndonesian)) {
                            openUrl(ticker.link.orEmpty())
                        }
                    }
                    setOnCloseClickListener {
                        // Closing hides the banner for now; a later showInfoTicker call recomputes
                        // it from the config.
                        updateTickerVisibility(false)
                    }
                }
            }
        }
        // Runs in every case, so the banner's visibility is recomputed even when its content was
        // not refreshed.
        updateTickerVisibility(true)
    }

    fun trackIconClick(eventAction: String, bannerId: String, promotionCreativeUrl: String) {
        context?.apply {
            // Joins the banner id and creative url with a separator, so "12" and "x" become
            // "12£x".
            val creativeUrl = "$bannerId£$promotionCreativeUrl"
            val userId = loginSessionRepository.getUserId()
            val userType = loginSessionRepository.getUserType().toString()
            // Same event shape as the other track methods; only the action, creative field and
            // closing event code differ.
            NotificationHelper.sendTrackerModel(
                this, TrackerModel(
                    "buttonIconClick",
                    userType,
                    userId,
                    "Dashboard Page",
                    null, null, eventAction, null, null, null,
                    null, null, null, false, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, creativeUrl,
                    null, null, listOf(),
                    "SAN1000-0001"
                )
            )
        }

    }

    fun trackTickerHyperlinkClick(eventAction: String, eventCreativeName: String) {
        context?.apply {
            val userId = loginSessionRepository.getUserId()
            val userType = loginSessionRepository.getUserType().toString()
            NotificationHelper.sendTrackerModel(
                this, TrackerModel(
                    "buttonIconClick",
                    userType,
                    userId,
                    "Dashboard Page",
                    null, null, eventAction, null, null, null,
                    null, null, null, false, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, eventCreativeName,
                    null, null, listOf(),
                    "SAN1000-0002"
                )
            )
        }

    }

    fun updateTickerVisibility(isVisible: Boolean) {
        // With no ticker config the method returns and the banner keeps its current visibility.
        val dashboardTicker = dashboardInfoTickerConfigRepository.loadDashboardInfoTicker() ?: return
        // Example: isVisible true, child not loading and showTicker true shows the banner; a
        // loading child or showTicker false hides it; isVisible false always hides it.
        val shouldShowTicker = if (isVisible) {
            (webViewFragment?.isLoading() == true || dashboardTicker.showTicker().not()).not()
        } else {
            false
        }
        binding!!.banner.apply {
            if (shouldShowTicker) setVisible() else setGone()
        }
    }

    fun trackButtonClick(eventAction: String, eventCreativeName: String) {
        context?.also {
            val userId = loginSessionRepository.getUserId()
            val userType = loginSessionRepository.getUserType().toString()
            NotificationHelper.sendTrackerModel(
                it, TrackerModel(
                    "buttonIconClick",
                    userType,
                    userId,
                    "Dashboard Page",
                    null, null, eventAction, null, null, null,
                    null, null, null, false, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, eventCreativeName,
                    null, null, listOf(),
                    "SAN1000-0003"
                )
            )
        }
    }

    /**
     * The action is always "Refresh" and the banner id goes in the slot before the empty creative
     * fields, not in the creative name.
     */
    fun trackRefreshClick(bannerId: String) {
        context?.also {
            val userId = loginSessionRepository.getUserId()
            val userType = loginSessionRepository.getUserType().toString()
            NotificationHelper.sendTrackerModel(
                it, TrackerModel(
                    "buttonIconClick",
                    userType,
                    userId,
                    "Dashboard Page",
                    null, null, "Refresh", null, null, null,
                    null, null, null, false, bannerId,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null,
                    null, null, listOf(),
                    "SAN1000-0006"
                )
            )
        }
    }

    fun trackExpandClick(bannerId: String, dashboardTrackerModel: DashboardTrackerModel) {
        context?.also {
            // The current additionalData picks the action: a value of true sends "Collapse",
            // anything else "UnCollapse".
            val eventCreativeName = if (dashboardTrackerModel.additionalData.toBoolean()) {
                "Collapse"
            } else {
                "UnCollapse"
            }
            val userId = loginSessionRepository.getUserId()
            val userType = loginSessionRepository.getUserType().toString()
            NotificationHelper.sendTrackerModel(
                it, TrackerModel(
                    "buttonIconClick",
                    userType,
                    userId,
                    "Dashboard Page",
                    null, null, eventCreativeName, null, null, null,
                    null, null, null, false, bannerId,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null,
                    null, null, listOf(),
                    "SAN1000-0005"
                )
            )
        }
    }
}
