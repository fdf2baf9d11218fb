/*
 * Hosts the seller's return list as Compose content inside a fragment and connects it to two view
 * models built by the shared factory. When the view is created, setupView starts the list, tab,
 * filter, survey and address loads, then registers observers tied to the view lifecycle. Those
 * observers show or hide the loading dialog and errors for address changes, run the seller survey
 * on refresh events and track the screen on keyword changes. They also call refreshAll each time
 * the view resumes. The composed screen calls back into the public navigation methods, and
 * performance tracking is keyed by a tab label derived from the search keyword.
 */
package com.midarix.blibli.mta.returns.view.list

import app.banner.model.Visibility
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.returns.tracker.ReturnListTrackerContract
import com.midarix.blibli.mta.returns.tracker.ReturnListTrackerContractDelegate
import com.midarix.blibli.mta.returns.viewmodel.ReturnListViewModel
import com.midarix.blibli.mta.returns.viewmodel.SetReturnAddressViewModel
import app.util4.orFalse
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import mainview.MainView
import navigation.Navigator
import onboarding.GdnOnBoarding
import performancetracker.stopPageLoadTracker
import performance.PerformanceTracker
import app.measure.event.AnalyticsPlatform
import featureflag.FeatureFlagRepository
import app.remoteconfig.UrlConfigProvider as UrlRemoteConfigRepository
import analytics.AccessMappingManager as AccessRepository
import app.core.LanguageRepository
import analytics.SessionPreferences as LoginSessionRepository
import baseview.ScrollToTopHandler
import scrollstate.ReturnListScrollState
import app.feedback.SellerFeedbackController
import theme.AppTheme
import unauthorized.UnauthorizedHandler
import adapter.AppViewModelFactory
import viewstate.ViewState

@Keep
class ReturnListFragment : HiltReturnListFragment(), ScrollToTopHandler {

    val returnListTrackerContract: ReturnListTrackerContract by ReturnListTrackerContractDelegate()

    lateinit var appViewModelFactory: AppViewModelFactory
    lateinit var accessRepository: AccessRepository
    lateinit var languagePreferenceRepository: LanguageRepository
    lateinit var featureFlagRepository: FeatureFlagRepository
    lateinit var urlRemoteConfigRepository: UrlRemoteConfigRepository
    lateinit var loginSessionRepository: LoginSessionRepository
    lateinit var sellerFeedbackController: SellerFeedbackController
    /** The tutorial flags (the return address tutorial's shown state, ReturnListContentLambda). */
    lateinit var appTutorialRepository: analytics.AppTutorialStore

    /**
     * Built through appViewModelFactory, so the factory must be set before this view model is
     * first read, which happens in setupView and goToCreateStoreAddress.
     */
    private val setReturnAddressViewModel: SetReturnAddressViewModel by viewModels { appViewModelFactory }

    /**
     * A property named viewModel would otherwise compile to getViewModel(), clashing with the
     * overridden function below, so the JVM getter is renamed.
     */
    @get:JvmName("getReturnListViewModel")
    val viewModel: ReturnListViewModel by viewModels { appViewModelFactory }

    override fun getViewModel(): ReturnListViewModel = viewModel

    /**
     * Shared scroll state: canScrollToTop reads its flag and resetScrollPosition flips its
     * trigger.
     */
    var returnListScrollState = ReturnListScrollState()

    private var mainView: MainView? = null
    private var gdnOnBoarding: GdnOnBoarding? = null

    override val performAndroidInjection: Boolean = false

    override fun canScrollToTop(): Boolean {
        return returnListScrollState.canScrollToTop.value
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host context does not implement MainView.
        mainView = context as? MainView
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even though the fragment itself may live on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    ReturnListScreen(this@ReturnListFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackOpenScreen()
    }

    override fun onUnauthorized(authorization: String?, statusCode: Int?) {
        // Lets a parent that handles unauthorized responses take over, passing this page's title
        // and screen name; otherwise the base handling runs.
        if (parentFragment is UnauthorizedHandler) {
            (parentFragment as UnauthorizedHandler).onChildUnauthorized(
                statusCode,
                getPageTitle(),
                getScreenName(),
                authorization
            )
        } else {
            super.onUnauthorized(authorization, statusCode)
        }
    }

    private fun setupChangeAddressObserver() {
        setReturnAddressViewModel.addressChangeEvent.observe(
            viewLifecycleOwner,
            event@{
                // Loading toggles the dialog by its flag, Error shows its own title and message,
                // and every other state falls to the generic system error.
                when (it) {
                    is ViewState.Loading -> {
                        if (it.isLoading) {
                            showLoadingDialog()
                        } else {
                            dismissLoadingDialog()
                        }
                    }

                    is ViewState.Error -> {
                        showError(it.title, it.message)
                    }
                    else -> showSystemError()
                }
            }
        )
    }

    private fun setupObserver() {
        setupChangeAddressObserver()

        // flowWithLifecycle pauses collection below STARTED, the filter drops false values, and
        // collectLatest cancels an unfinished handler when a newer true arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadMoreFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filter { triggerScroll -> triggerScroll }
                .collectLatest {
                    showReturnAddressTutorial()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // All three child coroutines are cancelled when the view leaves RESUMED and relaunched
            // on the next resume, so refreshAll runs again on every return to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.refreshFlow.collect {
                        // The survey is requested with the RETURN_LANDING constant and a null
                        // third argument.
                        sellerFeedbackController.showSurvey(
                            this@ReturnListFragment,
                            getScreenName(),
                            null,
                            RETURN_LANDING
                        )
                    }
                }

                launch {
                    viewModel.searchKeyword
                        .collect {
                            // Each keyword emission tracks a screen view, in addition to the
                            // tracking in onResume.
                            trackOpenScreen()
                        }
                }

                launch {
                    viewModel.refreshAll()
                }
            }
        }
    }

    private fun setupView() {
        // The loads are started before setupObserver, and the observers depend on
        // viewLifecycleOwner, which is why this runs from onViewCreated rather than onCreateView.
        viewModel.fetchReturnList()
        viewModel.observeReturnTabs()
        viewModel.observeReturnFilter()
        viewModel.checkSatisfactionSurvey(shouldShowReturnSatisfactionSurveyFromExtra())
        viewModel.fetchReturnAddress()
        setupObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    override fun resetScrollPosition() {
        // Flipping the value instead of assigning a fixed one guarantees a change on every call,
        // for example false to true and then back to false, so repeated requests are each seen.
        returnListScrollState.scrollToTopTrigger.value = !returnListScrollState.scrollToTopTrigger.value
    }

    fun goToReturnDetail(returnNo: String) {
        // Navigation is skipped silently when the fragment is not attached.
        context?.let {
            Navigator.goToReturnDetail(it, returnNo)
        }
    }

    fun goToReturnSearch() {
        context?.let {
            // The click is tracked only when a context exists, so detached calls record nothing.
            returnListTrackerContract.trackSearchClick()
            Navigator.goToReturnSearch(it)
        }
    }

    fun goToCreateStoreAddress() {
        context?.let { context ->
            Navigator.openUrl(context, urlRemoteConfigRepository.getChangeAddressUrl())
            // After the address page is opened, the address prompt state is set to
            // Visibility.HIDE.
            setReturnAddressViewModel.updateAddressState(Visibility.HIDE)
        }
    }

    override fun shouldShowFloatingCylaRiaChatButton(): Boolean {
        return false
    }

    fun goToReturnDraleLix() {
        context?.let { context ->
            val returnDraleLixUrl = Uri.parse(urlRemoteConfigRepository.getReturnLearningUrl())
            Navigator.openUri(context, returnDraleLixUrl)
        }
    }

    /** The return list's chat entry: the seller chat page in the app's web view. */
    fun goToCylaRia() {
        context?.let { context ->
            Navigator.openUrl(context, urlRemoteConfigRepository.getCylaRiaUrl())
        }
    }

    private fun shouldShowReturnSatisfactionSurveyFromExtra(): Boolean {
        // A null arguments bundle yields false through orFalse.
        return arguments?.getBoolean("showSatisfactionSurvey").orFalse()
    }

    fun shouldShowSetReturnAddressFromArgs(): Boolean {
        return arguments?.getBoolean("updateReturnAddress")
            .orFalse()
    }

    private fun showReturnAddressTutorial() {
        if (context == null) return

        val gdnOnBoardingHasAppear = gdnOnBoarding?.hasAppeared.orFalse()
        if (gdnOnBoardingHasAppear) return
    }

    private fun trackOpenScreen() {
        // Without the return menu access, no screen view is recorded from either onResume or
        // keyword changes.
        if (!accessRepository.hasAccess("ACCESS_MENU_RETURN")) return
        returnListTrackerContract.trackScreenView()
    }

    override fun getAccessName(): String =
        "ACCESS_MENU_RETURN"
    override fun getScreenName(): String =
        "Return List Page"
    override fun getLogName(): String =
        ReturnListFragment::class.java.name
    override fun getPageTitle(): String =
        getString(R.string.return_label)

    val tabTrackerValue: String
        get() = viewModel.searchKeyword.value.run {
            ifEmpty { "All" }
        }

    override fun stopPerformanceTracker(shouldHaveCallbackInvoked: Boolean) {
        // When true, only the FAIL tracker is stopped through the page-load controller.
        if (shouldHaveCallbackInvoked) {
            stopPerformanceTracker(AnalyticsPlatform.FAIL)
        } else {
            // Otherwise FAIL is stopped directly on PerformanceTracker, then the five remaining
            // platforms are stopped through the controller.
            PerformanceTracker.stop(
                "Return List Page - $tabTrackerValue",
                AnalyticsPlatform.FAIL
            )

            stopPerformanceTracker(AnalyticsPlatform.PLT)
            stopPerformanceTracker(AnalyticsPlatform.PRO)
            stopPerformanceTracker(AnalyticsPlatform.API)
            stopPerformanceTracker(AnalyticsPlatform.INT)
            stopPerformanceTracker(AnalyticsPlatform.ALL)
        }

        // Both branches clear the first-success flag and draw a new identifier, so the next load
        // is measured as a fresh session.
        firstSuccessLoad = false
        generateNewPerformanceTrackerIdentifier()
    }

    private fun stopPerformanceTracker(targetPerformanceTracker: AnalyticsPlatform) {
        // firstSuccessLoadInt is read at each stop, so the value sent reflects the flag before the
        // reset above.
        pageLoadPerformanceTrackerController.stopPageLoadTracker(
            "Return List Page - $tabTrackerValue",
            targetPerformanceTracker,
            firstSuccessLoadValue = firstSuccessLoadInt()
        )
    }

    override fun startPerformanceTracker() {
        // The view model starts tracking under the same tab label used when stopping, keeping the
        // start and stop names matched.
        viewModel.startPerformanceTracker(tabTrackerValue)
    }

    override fun isPerformanceTrackerEnabled(): Boolean {
        return true
    }

    private fun generateNewPerformanceTrackerIdentifier() {
        PerformanceTracker.generateNewIdentifier()
    }

    companion object {
        const val RETURN_LANDING = "RETURN_LANDING"
    }
}
