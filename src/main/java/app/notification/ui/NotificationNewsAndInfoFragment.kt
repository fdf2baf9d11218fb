/*
 * Shows a list of news and info notifications in a RecyclerView and keeps it in step with a view
 * model. Loads start from onViewCreated and from swipe-to-refresh. Items arrive through
 * getManualNotifications, and state values cancel the matching system notification. The base
 * class's loading callbacks switch between a full-screen progress view and a load-more footer, and
 * decide when to show the empty state. Performance tracing starts fragment traces on the hosting
 * NotificationActivity and, when it stops, reports either the failure metric or the success
 * metrics. The lateinit dependencies must be set before the view is created.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.notification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding6.NotificationListAdapter
import androidx.core.app.NotificationManagerCompat
import com.midarix.blibli.mta.notification.model.NotificationListAdapterModel
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver
import app.core.LanguageRepository
import app.measure.event.AnalyticsPlatform
import app.perf.PageLoadTracer
import app.product.ui.LoadMoreScrollListener2
import app.util4.gone
import app.util4.visible
import adapter.AppViewModelFactory
import analytics.SessionPreferences
import base.AdapterExtensions

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.notification.R
import com.midarix.blibli.mta.notification.view.NotificationActivity
import androidx.recyclerview.widget.DividerItemDecoration
import databinding.NotificationNewsAndInfoBinding
import notification.NotificationNewsAndInfoViewModel
import tracker.trackPageLoadTimeNotification
import ui.observer.DataObserver

class NotificationNewsAndInfoFragment :
    BaseNotificationListFragment() {

    override fun getScreenName2(): String? = null

    /**
     * Factory handed to viewModels; it must be assigned before notificationViewModel is first
     * read, or that read throws UninitializedPropertyAccessException.
     */
    lateinit var notificationRouter : AppViewModelFactory

    /**
     * Passed to the adapter model as languagePreferenceRepository, so it must be set before the
     * lazy adapter is first touched in onViewCreated.
     */
    lateinit var dataSource: LanguageRepository

    lateinit var userSession: SessionPreferences

    /**
     * Inflated on first access and kept for the fragment's whole life, so every onCreateView call
     * returns the same root view.
     */
    val binding by lazy { NotificationNewsAndInfoBinding.inflate(layoutInflater) }
    private val notificationViewModel: NotificationNewsAndInfoViewModel by viewModels { notificationRouter }
    /** The view model under the name LoadMoreScrollListener2's key 21 reads. */
    val notificationMainViewModel: NotificationNewsAndInfoViewModel get() = notificationViewModel

    /**
     * Registered on the adapter when the lazy adapter is built and unregistered in onDestroy.
     */
    private val dataObserver = DataObserver(this)

    /**
     * Holds the decoration and scroll listener from the previous onViewCreated, so a repeat call
     * on the same RecyclerView can remove them before adding new ones instead of stacking
     * duplicates.
     */
    private var divider: RecyclerView.ItemDecoration? = null
    private var loadMoreListener: RecyclerView.OnScrollListener? = null

    /**
     * Toggles the list against both empty-state containers, so exactly one of the two is visible
     * after each call.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.rvNotifications.gone()
            binding.svEmptyState.visible()
            binding.clEmptyState.visible()
        } else {
            binding.rvNotifications.visible()
            binding.svEmptyState.gone()
            binding.clEmptyState.gone()
        }
    }

    /**
     * A click sends an open-notification broadcast with the item's id, appLink and type, tagged
     * with the source "notificationList". While the fragment is detached the context is null and
     * the click does nothing.
     */
    private val adapter by lazy {
        NotificationListAdapter(NotificationListAdapterModel(languagePreferenceRepository = dataSource, onClickListener = { item -> context?.let { it.sendBroadcast(OpenNotificationBroadcastReceiver.create(it, item.id, "notificationList", item.appLink, item.type)) } }) {}).apply { registerAdapterDataObserver(dataObserver) }
    }

    /**
     * Ignores the inflater and container and returns the binding's root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context, linearLayoutManager.orientation)
        // The adapter is attached before any data arrives, so the first items posted by the
        // observers below render at once.
        binding.rvNotifications.adapter = adapter
        binding.rvNotifications.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvNotifications.layoutManager = linearLayoutManager
        // Clears the previous decoration and load-more listener, if any, before the new pair is
        // stored and added.
        divider?.let { binding.rvNotifications.removeItemDecoration(it) }
        loadMoreListener?.let { binding.rvNotifications.removeOnScrollListener(it) }
        divider = itemDecoration
        loadMoreListener = LoadMoreScrollListener2(linearLayoutManager, this, 21)
        binding.rvNotifications.addItemDecoration(itemDecoration)
        binding.rvNotifications.addOnScrollListener(loadMoreListener!!)

        // A pull re-runs the same load as the first open; dismissLoadingDialog clears the
        // refreshing spinner afterwards.
        binding.swipeRefresh.setOnRefreshListener {
            notificationViewModel.loadNews()
        }

        // Triggered before the observers attach; LiveData hands its latest value to a new
        // observer, so a result that is already posted is still delivered.
        notificationViewModel.loadNews()

        // Each emission replaces the adapter's whole item list.
        notificationViewModel.getManualNotifications().observe(viewLifecycleOwner, Observer { items ->
            adapter.items = items
        })
        // Null states are skipped; each non-null value is treated as a push notification id to
        // cancel.
        notificationViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            state?.let (::updateState)
        })
    }

    /** A stored notification that is read by now: its system notification is removed (NotificationActionHandler type 1). */
    private fun updateState(pushNotificationId: Int) {
        // Cancels by id with no tag, and only while a context is available.
        context?.let { NotificationManagerCompat.from(it).cancel(pushNotificationId) }
    }

    override fun onDestroy() {
        // Pairs with the registration done in the adapter's lazy initializer.
        adapter.unregisterAdapterDataObserver(dataObserver)
        super.onDestroy()
    }

    override fun getViewModel(): BaseViewModel = notificationViewModel

    override fun getScreenName(): String? = "Notification Page"

    override fun getPerformanceTrackerKey(): String? = "Notification Page - News & Info"

    override fun isPerformanceTrackerEnabled(): Boolean = true

    /**
     * Lets a BaseMtaActivity host handle the unauthorized response, and falls back to the base
     * fragment otherwise.
     */
    override fun onUnauthorized(message: String?, errorCode: Int?) {
        (activity as? BaseMtaActivity)?.let {
            it.onUnauthorized(message, errorCode)
        } ?: super.onUnauthorized(message, errorCode)
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.notification.view.NotificationNewsAndInfoFragment"

    override fun showServerDown(message: String?) {
        (activity as? BaseMtaActivity)?.let {
            it.showServerDown(message)
        } ?: super.showServerDown(message)
    }

    /**
     * While autoRefresh is set, the first load shows the full-screen progress view and hides the
     * list and empty views, then clears the flag. Later loads take the else branch, set isLoading
     * and show only the adapter's load-more footer.
     */
    override fun showLoadingDialog() {
        if (autoRefresh) {
            autoRefresh = false
            binding.progressView.visible()
            binding.rvNotifications.gone()
            binding.svEmptyState.gone()
            binding.clEmptyState.gone()
        } else {
            isLoading = true
            adapter.showLoadMore()
        }
    }

    /**
     * Ends every kind of loading at once: the swipe spinner, the load-more flags and footer, and
     * the progress view. The empty state is then shown when the adapter holds zero items.
     */
    override fun dismissLoadingDialog() {
        binding.swipeRefresh.isRefreshing = false
        isLoadingMore = false
        isLoading = false
        adapter.hideLoadMore()
        binding.progressView.gone()
        showEmptyState(adapter.items.size <= 0)
    }

    /**
     * Starts FAIL, PLT and PRO fragment traces with id 1 on the host, only when it is a
     * NotificationActivity.
     */
    override fun startPerformanceTracker() {
        super.startPerformanceTracker()
        (activity as? NotificationActivity)?.startFragmentTrace(1, AnalyticsPlatform.FAIL)
        (activity as? NotificationActivity)?.startFragmentTrace(1, AnalyticsPlatform.PLT)
        (activity as? NotificationActivity)?.startFragmentTrace(1, AnalyticsPlatform.PRO)
    }

    /**
     * On error only FAIL is reported. On success the pending FAIL trace is dropped first, so it
     * cannot be reported later, and then PLT, PRO, API, INT and ALL are sent. firstSuccessLoad is
     * cleared in both cases before the base class stops tracking.
     */
    override fun stopPerformanceTracker(isError: Boolean) {
        if (isError) {
            reportPerformance(AnalyticsPlatform.FAIL)
        } else {
            PageLoadTracer.dropTrace(
                performanceTrackerKey.orEmpty(),
                AnalyticsPlatform.FAIL
            )
            reportPerformance(AnalyticsPlatform.PLT)
            reportPerformance(AnalyticsPlatform.PRO)
            reportPerformance(AnalyticsPlatform.API)
            reportPerformance(AnalyticsPlatform.INT)
            reportPerformance(AnalyticsPlatform.ALL)
        }
        firstSuccessLoad = false
        super.stopPerformanceTracker(isError)
    }

    /**
     * Sends one metric under the tracker key "Notification Page - News & Info" (null becomes
     * empty), with the duration taken from firstSuccessLoadInt.
     */
    private fun reportPerformance(analyticsPlatform: AnalyticsPlatform) {
        pageLoadPerformanceTrackerController.trackPageLoadTimeNotification(
            screenName = performanceTrackerKey.orEmpty(),
            analyticsPlatform = analyticsPlatform,
            duration = firstSuccessLoadInt()
        )
    }

    override fun getPageTitle(): String {
       return getString(R.string.text_news_and_info)
    }
}
