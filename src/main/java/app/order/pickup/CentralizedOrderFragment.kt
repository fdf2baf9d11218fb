/*
 * Hosts the order list screen as a fragment whose whole view is a Compose tree, and coordinates
 * coach-mark tutorials over that tree. isCncEnabled picks the layout: when it is true, selectedTab
 * chooses between a web view order list child fragment (0) and a Compose order list (1); when it
 * is false, CentralizedOrderContent draws the lists it is allowed to. On first composition a
 * LaunchedEffect runs the order list tutorial and then the entry point tutorial. CoachMarkContent
 * draws the card for each anchor and reports finished anchors to the activity-scoped view model.
 * Lifecycle callbacks create the web view child, seed the search term, refresh counts when the
 * fragment is shown, and open the filter sheet when the menu flow starts.
 */
package app.order.pickup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.onboarding3.CoachMarkHost
import adapter.AppViewModelFactory
import analytics.AccessMappingManager
import analytics.AppTutorialStore
import featureflag.FeatureFlagRepository
import analytics.SessionPreferences
import app.core.setContentOnLifecycle
import app.ui.util.toDp
import app.fragment.ChildFragmentContainer
import app.injection.CentralizedOrderCompositionInjectionContract
import app.injection.CompositionInjectionDelegate
import app.order.ui4.OrderListContent
import app.menu.OrderMenuFilterListener
import app.menu.OrderTabsListener
import navigation.Navigator as AccessControlListener
import baseview.ScrollToTopHandler
import app.search.OrderListState
import app.search.SearchFilterViewModel
import dls.Dls as DlsTheme
import app.tooltip.CoachMarkCard
import app.tooltip.CoachMarkLayout
import app.tooltip.CoachMarkPosition
import app.tooltip.LocalCoachMarkHost
import app.tracking.OrderTracker
import app.tutorial.OrderCoachMarkTarget
import order.list.viewmodel.CentralizedOrderViewModel
import webview.WebViewRouteArguments
import com.midarix.blibli.mta.base.root.module.main.model.OrderMenuFilterModel
import androidx.compose.ui.platform.ViewCompositionStrategy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CentralizedOrderFragment : BaseHiltFragment(), OrderMenuFilterListener, ScrollToTopHandler,
    DashboardFragmentFactory {
    @Inject
    lateinit var orderTracker: OrderTracker

    @Inject
    lateinit var accessRepository: AccessMappingManager

    @Inject
    lateinit var appTutorialRepository: AppTutorialStore

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var featureRepository: FeatureFlagRepository

    @Inject
    lateinit var navigator: AccessControlListener

    /** The app's view-model factory (the centralized order view model is in its map). */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Scoped to the activity, so its shouldShowTutorial flag and order counts outlive this
     * fragment's view. viewModelFactory must be injected before the first read.
     */
    val centralizedViewModel: CentralizedOrderViewModel by activityViewModels { viewModelFactory }

    // 0 shows the web view order list, 1 shows the compose order list
    private val selectedTab = mutableIntStateOf(0)
    /**
     * Set true in onFlowStarted and false in onPause. It is held as Compose state.
     */
    private val isSheetOpen = mutableStateOf(false)
    /**
     * Built by a plain constructor call on first use, so it belongs to this fragment object rather
     * than to a ViewModel store.
     */
    val searchFilterViewModel by lazy {
        SearchFilterViewModel()
    }
    /**
     * Set to true by resetScrollPosition while tab 1 is showing.
     */
    val shouldScrollToTopTrigger = mutableStateOf(false)
    private val compositionInjection: CentralizedOrderCompositionInjectionContract by CompositionInjectionDelegate(appLogger)

    /**
     * Taken from the host context in onAttach with a safe cast. It stays null when the host does
     * not implement the interface, and the call in onFlowStarted is then skipped.
     */
    private var orderTabsListener: OrderTabsListener? = null
    /**
     * Built in onAttach and cleared in onDestroy. Both child containers and
     * startPickupPointOnboarding go through it and do nothing while it is null.
     */
    var orderSearchFragment: OrderListWebViewFragment? = null
    /**
     * Holds the job of the latest onHiddenChanged launch, replacing the previous reference on each
     * call. onStop cancels and clears it.
     */
    private var scope: Job? = null
    /**
     * Filled from the "filterCncStatus" argument, or from onFlowStarted; it is an empty string
     * when the argument is absent.
     */
    private var filterState: String = ""
    private var activeTab: String = ""

    /**
     * Kept as a property, so one lambda instance is passed to every CoachMarkContent call. It
     * forwards each finished anchor to the shared view model.
     */
    private val onCoachMarkFinished: (Any) -> Unit = { anchor ->
        centralizedViewModel.onCoachMarkFinished(anchor)
    }

    /**
     * Parses the bundle on every read. Without arguments or the key, it falls back to a
     * default-constructed WebViewRouteArguments, so callers never see null.
     */
    val webViewRouteArguments: WebViewRouteArguments
        get() = arguments?.getParcelable<WebViewRouteArguments>("webViewRouteArguments")
            ?: WebViewRouteArguments()

    /**
     * Starts only when three conditions hold: the view model flag is set, "alteZaListTutorial" is
     * not yet recorded, and "commonOrderEntryPointTutorial" already is. The flag is cleared before
     * the delay, and the view model is activity-scoped, so a recreated view does not start the
     * tutorial again.
     */
    private suspend fun showOrderListTutorial(coachMarkHost: CoachMarkHost) {
        val showTutorial = !appTutorialRepository.isTutorialShown("alteZaListTutorial") &&
            appTutorialRepository.isTutorialShown("commonOrderEntryPointTutorial")
        if (centralizedViewModel.shouldShowTutorial && showTutorial) {
            centralizedViewModel.shouldShowTutorial = false
            // The delay suspends, so cancelling the effect's scope during the wait ends the call
            // without starting any coach marks.
            delay(350L)
            showOrderListCoachMarks(coachMarkHost)
        }
    }

    /**
     * Reads the shown flag before the delay but checks isCncEnabled after it. With CNC enabled and
     * the flag unset, it starts the entry point mark; with CNC enabled and the flag set, it does
     * nothing; with CNC disabled, it goes to pickup point onboarding whatever the flag says.
     */
    private suspend fun showCommonEntryPointTutorial(coachMarkHost: CoachMarkHost) {
        val showEntryPointTutorial = !appTutorialRepository.isTutorialShown("commonOrderEntryPointTutorial")
        delay(350L)
        if (isCncEnabled() && showEntryPointTutorial) {
            coachMarkHost.start(OrderCoachMarkTarget.COMMON_ORDER_ENTRY_POINT)
        } else if (!isCncEnabled()) {
            startPickupPointOnboarding(coachMarkHost)
        }
    }

    /**
     * Opens the dialog prefilled from the current filter, with the keyword passed unchanged. For
     * example, a searchBy of "  " arrives as a null findBy.
     */
    private fun showSearchDialog() {
        val searchKeyword = searchFilterViewModel.currentFilter().searchKeyword
        val searchBy = searchFilterViewModel.currentFilter().searchBy
        // A blank searchBy is passed as null, so the dialog receives either a real value or
        // nothing.
        // ProgressDialog2 is the order search dialog; it reads these two arguments, and a null
        // findBy falls back to its default.
        ProgressDialog2().apply {
            arguments = Bundle().apply {
                putString("keyword", searchKeyword)
                putString("findBy", if (searchBy.isBlank()) null else searchBy)
            }
        }.show(childFragmentManager, "OrderSearchDialogFragment")
    }

    @Composable
    fun CentralizedOrderContent(coachMarkHost: CoachMarkHost, orderListState: OrderListState) {
        if (isCncEnabled()) {
            val orderCounts = centralizedViewModel.orderCounts.collectAsStateWithLifecycle()
            OrderListContent(
                modifier = Modifier.padding(top = DlsTheme.dimensions().tabBarHeight.toDp()),
                state = orderListState,
                orderCounts = orderCounts.value,
                onFilterChange = { status, tab -> orderListState.updateFilter(status, tab) },
                onSearchClick = { showSearchDialog() },
                coachMarkHost = coachMarkHost,
            )
        }
        if (accessRepository.hasAccess("ACCESS_MENU_ORDER_ONLINE")) {
            // The transaction swaps the container's content for the web view fragment. If
            // orderSearchFragment is null, nothing is added.
            ChildFragmentContainer(null, childFragmentManager) { transaction, containerId ->
                orderSearchFragment?.let { transaction.replace(containerId, it) }
            }
        }
    }

    @Composable
    fun OrderTabContent(orderListState: OrderListState, tabIndex: Int, coachMarkHost: CoachMarkHost) {
        if (tabIndex == 0) {
            ChildFragmentContainer(null, childFragmentManager) { transaction, containerId ->
                orderSearchFragment?.let { transaction.replace(containerId, it) }
            }
        } else {
            // Counts come from the activity-scoped view model and are collected only while the
            // lifecycle is at least started. onHiddenChanged refreshes them.
            val orderCounts = centralizedViewModel.orderCounts.collectAsStateWithLifecycle()
            OrderListContent(
                modifier = Modifier.padding(top = DlsTheme.dimensions().tabBarHeight.toDp()),
                state = orderListState,
                orderCounts = orderCounts.value,
                onFilterChange = { status, tab -> orderListState.updateFilter(status, tab) },
                onSearchClick = { showSearchDialog() },
                coachMarkHost = coachMarkHost,
            )
        }
    }

    @Composable
    fun CoachMarkContent(anchor: Any, onCoachMarkFinished: (Any) -> Unit) {
        val coachMarkHost = LocalCoachMarkHost.current
        if (anchor == OrderCoachMarkTarget.PICKUP_POINT_FILTER) {
            PickupPointFilterCoachMark(coachMarkHost, onCoachMarkFinished)
        } else if (anchor == OrderCoachMarkTarget.SCAN_AND_SEARCH) {
            // The primary action advances and reports the anchor. The secondary action dismisses
            // without reporting.
            CoachMarkCard(
                title = stringResource(2131953972),
                description = stringResource(2131953969),
                position = CoachMarkPosition.BOTTOM,
                secondaryText = stringResource(2131955039),
                primaryText = stringResource(2131953698),
                totalStep = 3,
                currentStep = 2,
                onPrimaryClick = {
                    coachMarkHost.next()
                    onCoachMarkFinished(OrderCoachMarkTarget.SCAN_AND_SEARCH)
                },
                onSecondaryClick = { coachMarkHost.dismiss() },
            )
        } else if (anchor == OrderCoachMarkTarget.STATUS_TAB) {
            // The last step: primary dismisses and secondary goes back one mark, and both report
            // STATUS_TAB as finished.
            CoachMarkCard(
                title = stringResource(2131953973),
                description = stringResource(2131953970),
                position = CoachMarkPosition.BOTTOM,
                secondaryText = stringResource(2131952032),
                primaryText = stringResource(2131952286),
                totalStep = 3,
                currentStep = 3,
                onPrimaryClick = {
                    coachMarkHost.dismiss()
                    onCoachMarkFinished(OrderCoachMarkTarget.STATUS_TAB)
                },
                onSecondaryClick = {
                    coachMarkHost.previous()
                    onCoachMarkFinished(OrderCoachMarkTarget.STATUS_TAB)
                },
            )
        } else if (anchor == OrderCoachMarkTarget.COMMON_ORDER_ENTRY_POINT) {
            // After dismissing, chains into pickup point onboarding. That either starts the pickup
            // filter mark or asks the web page to run its own onboarding.
            CoachMarkCard(
                title = stringResource(2131951907),
                description = stringResource(2131953843),
                position = CoachMarkPosition.BOTTOM,
                primaryText = stringResource(2131952286),
                onPrimaryClick = {
                    coachMarkHost.dismiss()
                    onCoachMarkFinished(OrderCoachMarkTarget.COMMON_ORDER_ENTRY_POINT)
                    startPickupPointOnboarding(coachMarkHost)
                },
            )
        }
    }

    @Composable
    fun PickupPointFilterCoachMark(coachMarkHost: CoachMarkHost, onCoachMarkFinished: (Any) -> Unit) {
        val title = stringResource(2131953971)
        val description = stringResource(2131953968)
        if (selectedTab.intValue == 1) {
            CoachMarkCard(
                title = title,
                description = description,
                position = CoachMarkPosition.BOTTOM,
                secondaryText = stringResource(2131955039),
                primaryText = stringResource(2131953698),
                totalStep = 3,
                currentStep = 1,
                onPrimaryClick = {
                    coachMarkHost.next()
                    onCoachMarkFinished(OrderCoachMarkTarget.PICKUP_POINT_FILTER)
                },
                onSecondaryClick = { coachMarkHost.dismiss() },
            )
        } else {
            CoachMarkCard(
                title = title,
                description = description,
                position = CoachMarkPosition.BOTTOM,
                primaryText = stringResource(2131952286),
                onPrimaryClick = {
                    coachMarkHost.dismiss()
                    onCoachMarkFinished(OrderCoachMarkTarget.PICKUP_POINT_FILTER)
                    startPickupPointOnboarding(coachMarkHost)
                },
            )
        }
    }

    /**
     * Both the CNC menu access and a pickup-point user session (one with assigned pickup points)
     * are required. Tab layout, list choice and tutorial routing all depend on this.
     */
    fun isCncEnabled(): Boolean {
        // Example: CNC access with an empty assignedPickupPoints list gives false.
        return accessRepository.hasAccess("ACCESS_MENU_CNC") && loginSessionRepository.assignedPickupPoints.isNotEmpty()
    }

    /**
     * Once the pickup filter tutorial is recorded, the sequence shrinks to two marks, scan and
     * search followed by status tab.
     */
    fun showOrderListCoachMarks(coachMarkHost: CoachMarkHost) {
        if (appTutorialRepository.isTutorialShown("orderPickupPointFilterTutorial")) {
            coachMarkHost.start(
                OrderCoachMarkTarget.SCAN_AND_SEARCH,
                OrderCoachMarkTarget.STATUS_TAB
            )
        } else {
            coachMarkHost.start(
                OrderCoachMarkTarget.PICKUP_POINT_FILTER,
                OrderCoachMarkTarget.SCAN_AND_SEARCH,
                OrderCoachMarkTarget.STATUS_TAB
            )
        }
    }

    /**
     * After the pickup filter tutorial is recorded, onboarding is handed to the page. The guarded
     * script does not throw when window.order is missing, and whatever it evaluates to is passed
     * to onOnboardingResult. Nothing happens if the child or its webView is null.
     */
    fun startPickupPointOnboarding(coachMarkHost: CoachMarkHost) {
        if (!appTutorialRepository.isTutorialShown("orderPickupPointFilterTutorial")) {
            coachMarkHost.start(OrderCoachMarkTarget.PICKUP_POINT_FILTER)
        } else {
            val webViewFragment = orderSearchFragment
            if (webViewFragment != null) {
                webViewFragment.webView?.evaluateJavascript(
                    "window.order && window.order.startOnboarding()",
                    ValueCallback { result -> webViewFragment.onOnboardingResult(result) }
                )
            }
        }
    }

    override fun onFlowFinished() {
    }

    /** The order tab has no toolbar fragment of its own: the web view's toolbar requests change nothing here. */
    override fun getToolbarFragment(): DashboardFragmentFactory.ToolbarFragment? = null

    override fun canScrollToTop(): Boolean {
        return false
    }

    override fun getLogName(): String = "com.example.seller.order.list.view.CentralizedOrderFragment"

    override val performAndroidInjection: Boolean = false

    override fun getScreenName(): String = "Order List Page"

    /**
     * Runs before onCreateView, so orderSearchFragment exists at first composition; each attach
     * builds a new one. A true "openAlteZa" switches to tab 1, and otherwise selectedTab keeps its
     * current value (0 at first). Missing arguments leave filterState and activeTab empty.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        orderTabsListener = context as? OrderTabsListener
        orderSearchFragment = OrderListWebViewFragment.create(webViewRouteArguments)
        arguments?.apply {
            filterState = getString("filterCncStatus").orEmpty()
            // The click-and-collect entries (the more menu's item, the dashboard's offline orders) open the compose list.
            if (getBoolean("openAlteZa")) selectedTab.intValue = 1
        }
        activeTab = arguments?.getString("cncActiveTab").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireActivity())
        // Disposes the composition, including its LaunchedEffect, when the view lifecycle is
        // destroyed, even if this fragment instance lives on.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView.setContentOnLifecycle(viewLifecycleOwner.lifecycleScope) {
            CoachMarkLayout(
                coachMarkContent = { anchor -> CoachMarkContent(anchor, onCoachMarkFinished) }
            ) {
                val coachMarkHost = LocalCoachMarkHost.current
                val orderListState = searchFilterViewModel.orderListState
                // isCncEnabled is a plain call, not state, so it is re-evaluated only when this
                // lambda recomposes, for example after selectedTab changes.
                if (isCncEnabled()) {
                    OrderTabContent(orderListState, selectedTab.intValue, coachMarkHost)
                } else {
                    CentralizedOrderContent(coachMarkHost, orderListState)
                }
                // Keyed on the host, so it restarts only when the host instance changes. The entry
                // point tutorial begins only after showOrderListTutorial, including its delay, has
                // returned.
                LaunchedEffect(coachMarkHost) {
                    showOrderListTutorial(coachMarkHost)
                    showCommonEntryPointTutorial(coachMarkHost)
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-empty "packageIds" extra seeds the search: "PKG1" becomes setSearchTerm("PKG1",
        // "searchBy"). A null or empty extra leaves the filter unchanged.
        val packageId = webViewRouteArguments.extra["packageIds"] as String?
        if (!packageId.isNullOrEmpty()) {
            searchFilterViewModel.setSearchTerm(packageId, "searchBy")
        }
    }

    override fun onDestroy() {
        // Drops the child reference when the fragment is destroyed. A later onAttach builds a new
        // child.
        orderSearchFragment = null
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Visibility can change while there is no view, and viewLifecycleOwner cannot be read
        // then, so the method returns early.
        if (view == null) return
        // A coroutine is launched on every visibility change, but counts refresh only when the
        // fragment becomes visible. The job also ends when the view lifecycle is destroyed.
        scope = viewLifecycleOwner.lifecycleScope.launch {
            if (!hidden) {
                centralizedViewModel.refreshOrderCounts()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isSheetOpen.value = false
    }

    override fun onStop() {
        super.onStop()
        // Cancels with no cause, so the default cancellation exception is used.
        scope?.cancel(null)
        scope = null
    }

    override fun resetScrollPosition() {
        // On tab 1, the trigger is flipped for the Compose list. Otherwise the call goes to the
        // web view child, and nothing happens if it is null.
        if (selectedTab.intValue == 1) {
            shouldScrollToTopTrigger.value = true
        } else {
            orderSearchFragment?.resetScrollPosition()
        }
    }

    override fun onFlowStarted(orderMenuFilterModel: OrderMenuFilterModel) {
        // Update the filter CNC status from the web menu
        filterState = orderMenuFilterModel.filterCncStatus
        activeTab = orderMenuFilterModel.cncActiveTab

        // Marks the sheet open before showing it. The visibility check keeps repeated calls from
        // showing the sheet again.
        isSheetOpen.value = true

        if (!searchFilterViewModel.isSheetVisible()) {
            searchFilterViewModel.showSheet()
        }

        orderTabsListener?.showBottomNavigation()
    }
}
