/*
 * Runs the order list screen: a Compose content view under a toolbar whose search field feeds a
 * keyword into OrderViewModel. Views are bound in onCreateView, wired in onViewCreated (ending
 * with setupToolbar) and released in onDestroyView, so the binding and the search subscription
 * exist only while the view does. applySearchQuery copies the keyword into the view model and
 * triggers its shimmer load. The view model's selected tab labels tracker events and forms the
 * page-load performance key, and start and end calls are matched by that key and trackerUniqueId.
 */
package app.order2

import adapter.AppViewModelFactory
import analytics.SessionPreferences
import analytics.launchWithScope
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.measure.event.AnalyticsPlatform
import order.detail.OrderViewModel
import app.order.filter.AnyCodeFilter
import app.order.filter.DefaultCodeFilter
import app.order.filter.EmptyCodeFilter
import app.order.filter.UnsetCodeFilter
import app.product.ui.ScreenContentLambda
import app.ui.binding6.SearchToolbarBinding as LayoutBinding
import app.ui.compose6.AppCompatActivityBase
import app.util4.NotificationHelper
import app.util4.onThrottledClick
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class OrderListFragment : BaseFragment() {
    /**
     * Must be set before orderViewModel is first read, because the viewModels delegate builds the
     * view model lazily through this factory.
     */
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var loginSessionRepository: SessionPreferences

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in setupToolbar and
     * setSearchBarVisible throw if they run outside that window.
     */
    var binding: LayoutBinding? = null
    var searchVisible: Boolean = false
    var searchQuery: String? = null
    private var searchDisposable: Disposable? = null
    val orderViewModel: OrderViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    fun applySearchQuery() {
        // A null query is sent as an empty keyword, so searchQuery = null gives searchKeyword "".
        orderViewModel.searchKeyword.value = searchQuery.orEmpty()
        orderViewModel.getShimmerLoading()
    }

    fun getStatusLabel(): String {
        // Each tab is matched by equality against a filter singleton, so AnyCodeFilter.INSTANCE
        // gives "All" and a null or unmatched tab falls through to "New".
        return when (orderViewModel.selectedTab.value) {
            UnsetCodeFilter.INSTANCE -> "In process"
            EmptyCodeFilter.INSTANCE -> "Delivered"
            DefaultCodeFilter.INSTANCE -> "Canceled"
            AnyCodeFilter.INSTANCE -> "All"
            else -> "New"
        }
    }

    fun getFilterSummary(): String {
        // "None" only when the channel, period and type filters are all null; any one of them
        // being set gives "Filtered".
        val filterAppliedKey = if (
            orderViewModel.channelFlow.value == null &&
            orderViewModel.periodFilter.value == null &&
            orderViewModel.typeFilter.value == null
        ) {
            "None"
        } else {
            "Filtered"
        }

        // Joins category and filter state with £; a null category is printed as the text null,
        // e.g. "null£None".
        return "${orderViewModel.selectedCategory.value?.displayValue()}£$filterAppliedKey"
    }

    fun setSearchBarVisible(visible: Boolean) {
        searchVisible = visible
        binding!!.titleView.setSearchViewState(visible)
        // The field is cleared on every visibility change, but searchQuery is not reset here, so
        // applySearchQuery sends whatever value it still holds.
        binding!!.titleView.setText("")
        viewLifecycleOwner.lifecycleScope.launch {
            applySearchQuery()
        }
    }

    fun setupToolbar() {
        val binding = this.binding!!
        val toolbar = binding.footerView
        toolbar.setVisible()
        binding.extraView.setGone()
        val activity = activity
        // Only an AppCompatActivityBase host takes the footer view as its action bar; navigation
        // and search are wired for any host.
        if (activity is AppCompatActivityBase) {
            activity.setSupportActionBar(toolbar)
            activity.invalidateOptionsMenu()
        }

        toolbar.setNavigationOnClickListener {
            // Navigation finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
        binding.titleView.setSearchAction { OrderListActionHandler(this, 2)() }
        // Search text changes are debounced before the query is applied
        searchDisposable?.dispose()
        // The earlier subscription is disposed first, so repeated calls don't stack subscribers.
        // debounce emits on RxJava's computation scheduler, which is why observeOn moves results
        // back to the main thread before the subscriber.
        searchDisposable = binding.titleView.getEditText().textChanges()
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderListTracker(this, 1))
        setSearchBarVisible(true)
    }

    override fun getViewModel(): BaseViewModel = orderViewModel

    override fun getScreenName(): String = "Order List Page"

    override fun getAccessName(): String = "ACCESS_MENU_ORDER_ONLINE"

    override fun getLogName(): String = "com.midarix.blibli.mta.order.view.OrderListFragmentV2"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = LayoutBinding.bindSearchToolbar(inflater)
        binding = inflated
        return inflated.linearRoot
    }

    override fun onDestroyView() {
        // The subscription holds the field's edit text, so it ends with the view. binding is
        // cleared before super, so any later !! read fails.
        searchDisposable?.dispose()
        searchDisposable = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        val composeView = binding.contentView
        // The composition is disposed when the fragment's view lifecycle is destroyed, and each
        // new view builds a fresh one.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val content = composableLambdaInstance(-269154657, true, ScreenContentLambda(this, 20))
        launchWithScope(viewLifecycleOwner.lifecycleScope, ReturnListClickAction(3, composeView, content))
        binding.actionView.onThrottledClick(1000L, OrderListActionHandler(this, 1))
        binding.listView.setGone()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and a
        // recreated view registers a new one.
        orderViewModel.showScreenState.observe(viewLifecycleOwner, OrderListTracker(this, 0))
        // The toolbar's search field (shown, with its search action and typed text attached) loads the first page.
        setupToolbar()
    }

    fun trackButtonClick(elementLabel: String, elementType: String) {
        // Nothing is sent while the fragment has no context, for example after it is detached.
        context?.let {
            // tab comes from getStatusLabel, so each event records the tab that was selected at
            // click time.
            NotificationHelper.sendTrackerModel(
                it, TrackerModel(
                    eventName = "buttonIconClick",
                    partnersUserId = loginSessionRepository.partnersUserId,
                    businessPartnerCode = loginSessionRepository.businessPartnerCode,
                    screenName = "Order List Page",
                    label = elementLabel,
                    type = elementType,
                    tab = getStatusLabel(),
                )
            )
        }

    }

    /**
     * Unlike trackButtonClick, the caller supplies the screen name and tab, and no label is set.
     */
    fun trackOpenScreen(pageLabel: String, state: String?, elementType: String?) {
        context?.let { context ->
            NotificationHelper.sendTrackerModel(
                context, TrackerModel(
                    eventName = "openScreen",
                    partnersUserId = loginSessionRepository.partnersUserId,
                    businessPartnerCode = loginSessionRepository.businessPartnerCode,
                    screenName = pageLabel,
                    type = elementType,
                    tab = state
                )
            )
        }

    }

    override fun getPerformanceTrackerKey(): String {
        // The key includes the current tab, e.g. "Order List Page - Delivered". Start, cancel and
        // end calls each rebuild it, so they pair up only while the tab is unchanged.
        return "Order List Page - ${getStatusLabel()}"
    }

    override fun isPerformanceTrackerEnabled(): Boolean {
        return true
    }

    override fun setFirstSuccessLoad(isFirstSuccessLoad: Boolean) {
        // Kept in the view model, so the flag survives view recreation and configuration changes.
        orderViewModel.firstSuccessLoad = isFirstSuccessLoad
    }

    override fun getFirstSuccessLoad(): Boolean {
        return orderViewModel.firstSuccessLoad
    }

    override fun startPerformanceTracker() {
        super.startPerformanceTracker()
        // Only the PLT and PRO traces are started here, both under the same key and
        // trackerUniqueId.
        pageLoadPerformanceTrackerController.startPageLoad(
            getPerformanceTrackerKey(),
            AnalyticsPlatform.PLT,
            trackerUniqueId
        )
        pageLoadPerformanceTrackerController.startPageLoad(
            getPerformanceTrackerKey(),
            AnalyticsPlatform.PRO,
            trackerUniqueId
        )
    }

    override fun stopPerformanceTracker(isLoadFailed: Boolean) {
        // A failed load ends only the FAIL trace; a successful one cancels FAIL and ends five
        // traces.
        if (isLoadFailed) {
            trackPerformanceEvent(AnalyticsPlatform.FAIL)
        } else {
            pageLoadPerformanceTrackerController.cancelTrace(getPerformanceTrackerKey(), AnalyticsPlatform.FAIL, trackerUniqueId)
            trackPerformanceEvent(AnalyticsPlatform.PLT)
            trackPerformanceEvent(AnalyticsPlatform.PRO)
            trackPerformanceEvent(AnalyticsPlatform.API)
            trackPerformanceEvent(AnalyticsPlatform.INT)
            trackPerformanceEvent(AnalyticsPlatform.ALL)
        }
        // Cleared after either outcome and before super runs, so super already sees false.
        setFirstSuccessLoad(false)
        super.stopPerformanceTracker(isLoadFailed)
    }

    private fun trackPerformanceEvent(platform: AnalyticsPlatform) {
        // Each end call passes firstSuccessLoadInt() along with the same key and id that were used
        // at start.
        pageLoadPerformanceTrackerController.endPageLoad(
            platform,
            firstSuccessLoadInt(),
            getPerformanceTrackerKey(),
            trackerUniqueId
        )
    }
}
