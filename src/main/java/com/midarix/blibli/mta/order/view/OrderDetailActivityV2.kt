/*
 * Hosts the order detail Compose screen and holds eight view models built through an injected
 * factory. onCreate reads the package id and screen from the intent, starts loadPackage, sets the
 * content, and sends each view model's tracker LiveData and the detail model's loading flag to
 * handlers. onPerformanceReported starts PLT and PRO page-load measurements, and
 * onLoadStateChanged ends them under the same trackingId and tracker key, then sets a new
 * trackingId.
 */
package com.midarix.blibli.mta.order.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.accessibility.getTabName
import app.util4.launchSafely
import app.measure.event.AnalyticsPlatform
import metrics.PageLoadMetrics.measure as getTrackerCode
import app.order2.OrderDetailLoadingHandler
import app.order2.OrderDetailResultHandler
import app.product.ui.CallbackObserver
import adapter.AppViewModelFactory
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import order.detail.CreatePackageViewModel
import order.detail.OrderCheckRegularDropshipViewModel
import order.detail.OrderCompleteViewModel
import order.detail.OrderDetailViewModel
import order.detail.OrderFulfillViewModel
import order.detail.OrderReadyToShipFormViewModel
import order.detail.OrderReadyToShipViewModel
import order.detail.OrderUpdateQuantityViewModel

class OrderDetailActivityV2 : BaseMtaActivity() {
    /**
     * Starts as the base class's id and is replaced after every load-state change, so each
     * measurement round has its own request id.
     */
    override var trackingId: String = super.trackingId

    /**
     * Used by every viewModels lazy below, so it must be set before any of them is first read, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory

    /**
     * Each view model is kept as a Lazy so the getters below can hand it out and onCreate can
     * force it; the first read of value creates it through the factory.
     */
    private val orderDetailLazy = viewModels<OrderDetailViewModel> { appViewModelFactory }
    private val createPackageLazy = viewModels<CreatePackageViewModel> { appViewModelFactory }
    private val orderFulfillLazy = viewModels<OrderFulfillViewModel> { appViewModelFactory }
    private val orderUpdateQuantityLazy =
        viewModels<OrderUpdateQuantityViewModel> { appViewModelFactory }
    private val readyToShipFormLazy =
        viewModels<OrderReadyToShipFormViewModel> { appViewModelFactory }
    private val orderCompleteLazy = viewModels<OrderCompleteViewModel> { appViewModelFactory }
    private val checkRegularDropshipLazy =
        viewModels<OrderCheckRegularDropshipViewModel> { appViewModelFactory }
    private val readyToShipLazy = viewModels<OrderReadyToShipViewModel> { appViewModelFactory }

    private val orderDetailViewModel by orderDetailLazy

    /** What the order graph (app.order2.OrderDetailContent) reads: the detail view model and each screen's lazy. */
    fun orderDetailViewModel(): OrderDetailViewModel = orderDetailViewModel
    /**
     * These getters return the Lazy itself without reading it, so the caller decides when value is
     * read.
     */
    val createPackageViewModel: Lazy<CreatePackageViewModel> get() = createPackageLazy
    val checkPackageViewModel: Lazy<OrderCheckRegularDropshipViewModel> get() = checkRegularDropshipLazy
    val orderFulfillViewModel: Lazy<OrderFulfillViewModel> get() = orderFulfillLazy
    val readyToShipViewModel: Lazy<OrderReadyToShipViewModel> get() = readyToShipLazy
    val updateQuantityViewModel: Lazy<OrderUpdateQuantityViewModel> get() = orderUpdateQuantityLazy
    val readyToShipFormViewModel: Lazy<OrderReadyToShipFormViewModel> get() = readyToShipFormLazy
    val completeViewModel: Lazy<OrderCompleteViewModel> get() = orderCompleteLazy

    override fun getLogTag() = OrderDetailActivityV2::class.java.name

    override fun getStateHolder(): BaseViewModel = orderDetailViewModel

    override fun shouldTrackLoadCount() = true

    /**
     * Both starts use the current tracker key and trackingId, which onLoadStateChanged must still
     * match when it ends them.
     */
    override fun onPerformanceReported() {
        getPerformanceTrackerController().startPageLoad(
            performanceTrackerKey = getPerformanceTrackerKey(),
            platform = AnalyticsPlatform.PLT,
            requestId = trackingId
        )
        getPerformanceTrackerController().startPageLoad(
            performanceTrackerKey = getPerformanceTrackerKey(),
            platform = AnalyticsPlatform.PRO,
            requestId = trackingId
        )
    }

    /**
     * Every end and log call here runs before trackingId is replaced, so it closes the round
     * opened under the old id; swapping these steps would end measurements under an id no start
     * call used.
     */
    override fun onLoadStateChanged(isLoading: Boolean) {
        if (isLoading) {
            endPlatformLoad(AnalyticsPlatform.FAIL)
        } else {
            // The FAIL load is logged under the screen's tracker key.
            getPerformanceTrackerController().logPageLoad(
                performanceTrackerKey = getPerformanceTrackerKey(),
                platform = AnalyticsPlatform.FAIL,
                requestId = trackingId
            )
            endPlatformLoad(AnalyticsPlatform.PLT)
            endPlatformLoad(AnalyticsPlatform.PRO)
            endPlatformLoad(AnalyticsPlatform.API)
            endPlatformLoad(AnalyticsPlatform.INT)
            endPlatformLoad(AnalyticsPlatform.ALL)
        }
        // Fresh request id for the next page load measurement
        trackingId = "£${UUID.randomUUID().toString().take(12)}"
        firstLoadSucceeded = false
    }

    /**
     * Closes one platform's measurement with the current key and trackingId, passing the code that
     * getTrackerCode returns for this activity.
     */
    private fun endPlatformLoad(platform: AnalyticsPlatform) {
        getPerformanceTrackerController().endPageLoad(
            platform = platform,
            performanceTrackerKey = getPerformanceTrackerKey(),
            requestId = trackingId,
            trackerCode = getTrackerCode(this)
        )
    }

    override fun getPerformanceTrackerKey(): String {
        // The key follows the tab selected at call time: tab index 2 gives the prefix plus
        // getTabName(2), so a tab change between start and end gives different keys.
        return "Order Detail Page - ${getTabName(orderDetailViewModel.tabIndexFlow.value)}"
    }

    override fun getScreenName(): String = "Order Detail Page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or extra falls back to an empty string, so loadPackage never receives
        // null.
        val packageId = intent?.getStringExtra("packageId") ?: ""
        val screen = intent?.getStringExtra("screen").orEmpty()
        val viewModel = orderDetailViewModel
        // Loading runs in the view model's own scope, so it is tied to the view model and not to
        // this activity's lifecycle.
        viewModel.viewModelScope.launch { viewModel.loadPackage(packageId) }
        val uiContent: @Composable () -> Unit = {
            OrderDetailScreen(packageId = packageId, screen = screen, activity = this)
        }
        lifecycleScope.launchSafely { setContent(content = uiContent) }
        // Reading value on each Lazy here creates all eight view models during onCreate, whichever
        // of them the screen uses.
        for (trackerLiveData in listOf(
            orderDetailViewModel.trackerLiveData,
            createPackageLazy.value.trackerLiveData,
            orderFulfillLazy.value.trackerLiveData,
            orderUpdateQuantityLazy.value.trackerLiveData,
            checkRegularDropshipLazy.value.trackerLiveData,
            readyToShipFormLazy.value.trackerLiveData,
            readyToShipLazy.value.trackerLiveData,
            orderCompleteLazy.value.trackerLiveData
        )) {
            // Each emission builds a new OrderDetailResultHandler with kind 0; because this
            // activity is the owner, delivery stops when the activity is destroyed.
            trackerLiveData.observe(this, CallbackObserver(0) { OrderDetailResultHandler(activity = this, kind = 0).invoke(it as Any) })
        }

        orderDetailViewModel.isLoading.observe(
            this,
            CallbackObserver(0, OrderDetailLoadingHandler(context = this))
        )
    }
}
