/*
 * Shows the general notification list. Injected dependencies build the view model and a lazily
 * created adapter whose clicks broadcast an open request and send a tracker event. onViewCreated
 * wires the RecyclerView, pagination, swipe refresh and view model observers, then starts the
 * load. The observers fill the adapter, switch between loading and empty states, and stop
 * performance traces. notificationType feeds the tracker models and the performance key. The
 * loading flags come from the base class and are set by showLoadingDialog and reset by
 * dismissLoadingDialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.notification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.notification.model.NotificationListAdapterModel
import com.midarix.blibli.mta.notification.model.NotificationListUiModel
import com.midarix.blibli.mta.notification.view.NotificationActivity
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.OpenNotificationBroadcastReceiver
import app.util4.gone
import app.util4.sendTrackerModel
import app.util4.visible
import databinding.NotificationGeneralBinding
import adapter.AppViewModelFactory
import format.toTitleCase
import holder.ActivityHolder
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.core.LanguageRepository
import app.binding6.NotificationListAdapter
import base.AdapterExtensions.Companion.hideLoadMore
import base.AdapterExtensions.Companion.showLoadMore
import observer.NotificationAdapterObserver
import app.measure.event.AnalyticsPlatform as PerformanceEvent
import app.measure.event.AnalyticsPlatform.Companion.ALL
import app.measure.event.AnalyticsPlatform.Companion.API
import app.measure.event.AnalyticsPlatform.Companion.FAIL
import app.measure.event.AnalyticsPlatform.Companion.INT
import app.measure.event.AnalyticsPlatform.Companion.PLT
import app.measure.event.AnalyticsPlatform.Companion.PRO
import refresh.NotificationRefreshListener as RefreshListener
import analytics.SessionPreferences
import app.util4.orEmptyString
import app.perf.PageLoadTracer
import notification.NotificationGeneralViewModel

class NotificationGeneralFragment : BaseNotificationListFragment() {

	@Inject lateinit var viewModelFactory: AppViewModelFactory

  @Inject lateinit var languagePreferenceRepository: LanguageRepository

	@Inject lateinit var loginSessionRepository: SessionPreferences

  /**
   * Inflated on first access and kept for the fragment's lifetime, so each onCreateView returns
   * the same root view.
   */
  val binding by lazy {
    NotificationGeneralBinding.inflate(layoutInflater)
  }

  /**
   * Feeds the tracker type fields and, through getScreenName2, the performance tracker key.
   */
  var notificationType = "All"

  /**
   * Created through the injected factory, so viewModelFactory must be injected before the first
   * access.
   */
  val generalViewModel: NotificationGeneralViewModel by viewModels { viewModelFactory }

  override fun getViewModel(): BaseViewModel
    = generalViewModel

  override fun getLogName() = "com.midarix.blibli.mta.notification.view.NotificationGeneralFragment"

  /**
   * Built on first access, which needs languagePreferenceRepository injected. A click first
   * broadcasts the open request with the label "notificationList", then sends the click tracker
   * event.
   */
  val adapter by lazy {
    NotificationListAdapter(
      NotificationListAdapterModel(
        languagePreferenceRepository = languagePreferenceRepository,
        onClickListener = { notification: NotificationListUiModel ->
          sendNotificationBroadcast(notification, "notificationList")
          sendTrackerEvent(notification)
        }
      ) {}
    ).apply {
      registerAdapterDataObserver(adapterObserver)
    }
  }

  /**
   * Initialised with the instance. By the time the lazy adapter block registers it, it is
   * therefore already set.
   */
  val adapterObserver = NotificationAdapterObserver(this, 2)

  /** The DownloadManager id of the file download last started from the list (0 when none). */
  var downloadId = 0L

  /** The activity the list was shown in, held weakly. */
  var activityHolder: ActivityHolder? = null

  /**
   * Kept so a later onViewCreated can remove the old divider first; the RecyclerView lives in the
   * shared binding and would otherwise pile up dividers.
   */
  private var listDivider: DividerItemDecoration? = null

  /**
   * Kept for the same reason as listDivider, so a recreated view does not end up with two
   * pagination listeners.
   */
  private var paginationListener: ScrollPaginationListener? = null

  /**
   * The last list the notificationList observer handled. It is compared by identity, so a
   * redelivery of the same object is skipped.
   */
  private var lastNotifications: Any? = null

  override fun onCreateView(
	  inflater: LayoutInflater,
	  container: ViewGroup?,
	  savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  /**
   * Unregisters in onDestroy rather than with the view, matching the adapter's fragment-long
   * lifetime.
   */
  override fun onDestroy() {
    adapter.unregisterAdapterDataObserver(adapterObserver)
    super.onDestroy()
  }

  /**
   * Sends an open-screen event on every resume, so returning to the screen counts again. It does
   * nothing while detached.
   */
  override fun onResume() {
    super.onResume()
	  val ctx = context ?: return
    val trackerModel = getOpenScreenTrackerModel(
      orEmptyString(loginSessionRepository.getMerchantId()),
      orEmptyString(loginSessionRepository.getUsername())
    )
    trackerModel.type = notificationType
    trackerModel.tab = "General"
    sendTrackerModel(ctx, trackerModel)
  }

  /**
   * Does nothing while detached. The label is passed to the receiver as the source of the open
   * request.
   */
  fun sendNotificationBroadcast(notification: NotificationListUiModel, label: String?) {
    context?.let { ctx ->
      ctx.sendBroadcast(
        OpenNotificationBroadcastReceiver.create(ctx, notification.id, label, notification.appLink, notification.type)
      )
    }
  }

  /**
   * Builds the event from the merchant code, whereas onResume uses the merchant id. The value
   * carries the notification id and the type carries the current notificationType.
   */
  fun sendTrackerEvent(notification: NotificationListUiModel) {
    val ctx = context ?: return
    val trackerModel = getTrackerEventModel(
      orEmptyString(loginSessionRepository.getMerchantCode()), orEmptyString(loginSessionRepository.getUsername()),
      "Button", "Click", notification.eventCode
    )
    trackerModel.value = notification.id
    trackerModel.type = notificationType
    trackerModel.tab = "general"
    sendTrackerModel(ctx, trackerModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val layoutManager = LinearLayoutManager(this.context)
    val divider = DividerItemDecoration(context, layoutManager.orientation)
    binding.rvNotifications.adapter = adapter
    binding.rvNotifications.layoutManager = layoutManager
    // Removes the divider added by a previous view creation before adding the new one.
    listDivider?.let { binding.rvNotifications.removeItemDecoration(it) }
    listDivider = divider
    binding.rvNotifications.addItemDecoration(divider)
    paginationListener?.let { binding.rvNotifications.removeOnScrollListener(it) }
    paginationListener = ScrollPaginationListener(layoutManager, this)
    binding.rvNotifications.addOnScrollListener(paginationListener!!)

    binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 2))

    // The footer is hidden only when no load is running, rows already exist and the flag is true;
    // null counts as no error.
    generalViewModel.loadMoreError.observe(
      viewLifecycleOwner, { isError ->
        if (!isLoading && adapter.items.isNotEmpty() && isError == true) {
          hideLoadMore(adapter)
        }
      }
    )

    // Any result closes the ALL trace and clears every loading indicator.
    generalViewModel.notificationResult.observe(
      viewLifecycleOwner, {
        reportPerformanceEvent(ALL)
        dismissLoadingDialog()
      }
    )

    // For example, if the same list object is delivered again after the view is recreated, the
    // early return stops it being appended twice.
    generalViewModel.notificationList.observe(viewLifecycleOwner, { notifications ->
      if (notifications === lastNotifications) return@observe
      lastNotifications = notifications
      reportPerformanceEvent(PRO)
      // New items are appended, so pages add up in the list; the first page of a load replaces the rows.
      if (notifications === generalViewModel.firstPage) adapter.items = notifications else adapter.addItems(notifications)
    })

    // Only content equal to true stops the tracker as a success; null or false is ignored.
    generalViewModel.stopTrackerEvent.observe(viewLifecycleOwner, { event ->
      val action = event.contentIfNotHandled
      if (action != null && action) {
        stopPerformanceTracker(false)
      }
    })

    // Same handling as stopTrackerEvent, but the stop is reported as a failure.
    generalViewModel.failTrackerEvent.observe(viewLifecycleOwner, { event ->
      val action = event.contentIfNotHandled
      if (action != null && action) {
        stopPerformanceTracker(true)
      }
    })

    // Called after all observers are attached.
    generalViewModel.loadNotifications(getString(2131951905))
	  // Holds the activity weakly, so the holder does not keep it alive after it is destroyed.
	  activityHolder = ActivityHolder(WeakReference(activity))
  }

override fun showLoadingDialog() {
    // The first load shows the shimmer, later loads show the adapter's loading footer
    if (autoRefresh) {
        // Cleared at once, so only one call uses the shimmer until autoRefresh is set again; later
        // calls show the adapter footer instead.
        autoRefresh = false
        binding.shimmerLoading.visible()
        binding.rvNotifications.gone()
        binding.svEmptyState.gone()
        binding.clEmptyState.gone()
    } else {
        isLoading = true
		showLoadMore(adapter)
    }
  }

/**
 * Resets all three loading flags and hides both indicators. The empty state then follows the
 * adapter size; for example, 0 items shows the empty views.
 */
override fun dismissLoadingDialog() {
    binding.swipeRefresh.isRefreshing = false
    isLoadingMore = false
    isLoading = false
	  hideLoadMore(adapter)
    binding.shimmerLoading.gone()
    toggleEmptyState(adapter.items.size <= 0)
  }

	/**
	 * Shows either the list or both empty-state views, never both at once.
	 */
	fun toggleEmptyState(isEmpty: Boolean) {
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
   * Passes the call to the hosting BaseActivity when there is one, otherwise to the base
   * fragment's handling.
   */
  override fun onUnauthorized(token: String?, role: Int?) {
    when (val activity = activity) {
      is BaseActivity -> activity.onUnauthorized(token, role)
      else -> super.onUnauthorized(token, role)
    }
  }

  /**
   * Uses the same host-first delegation as onUnauthorized.
   */
  override fun showServerDown(message: String?) {
    when (val activity = activity) {
      is BaseActivity -> activity.showServerDown(message)
      else -> super.showServerDown(message)
    }
  }

  override fun getPageTitle(): String = getString(2131953798)

  override fun getScreenName(): String = "Notification Page"

  /**
   * Turns the title-cased value "Product q&a" into "Product discussion"; any other value is
   * returned title-cased as is.
   */
  override fun getScreenName2(): String {
    val type = toTitleCase(notificationType)
    return if (type == "Product q&a") "Product discussion" else type
  }

  override fun isPerformanceTrackerEnabled() = true

  /**
   * The key is computed on every call, so a change to notificationType between start and stop
   * produces a different key.
   */
  override fun getPerformanceTrackerKey() = "Notification Page - General - ${getScreenName2()}"

  /**
   * Only a NotificationActivity host also starts the FAIL, PLT and PRO traces; any other host
   * starts just the base tracker.
   */
  override fun startPerformanceTracker() {
    super.startPerformanceTracker()
    (activity as? NotificationActivity)?.let {
		it.startFragmentTrace(0, FAIL)
      it.startFragmentTrace(0, PLT)
	    it.startFragmentTrace(0, PRO)
    }
  }

/**
 * A failure reports only FAIL. A success drops the FAIL trace under this key and reports PLT, PRO,
 * API, INT and ALL. Either way firstSuccessLoad is cleared before the base stop.
 */
override fun stopPerformanceTracker(isFailed: Boolean) {
    if (isFailed) {
	    reportPerformanceEvent(FAIL)
    } else {
      PageLoadTracer.dropTrace(getPerformanceTrackerKey(), FAIL)
      reportPerformanceEvent(PLT)
      reportPerformanceEvent(PRO)
      reportPerformanceEvent(API)
      reportPerformanceEvent(INT)
      reportPerformanceEvent(ALL)
    }
    firstSuccessLoad = false
    super.stopPerformanceTracker(isFailed)
  }

	/**
	 * Stops the named trace with the current key, unique id and first-load value, all read before
	 * the stop. ALL or FAIL also clear firstSuccessLoad, so later traces are reported as non-first
	 * loads.
	 */
	fun reportPerformanceEvent(trackerName: PerformanceEvent) {
		val controller = pageLoadPerformanceTrackerController
		val key = getPerformanceTrackerKey()
		val uniqueId = trackerUniqueId
		val firstLoad = firstSuccessLoadInt()
		controller.stopTrace(trackerName, firstLoad, key, uniqueId)
		if (trackerName == ALL || trackerName == FAIL) {
			firstSuccessLoad = false
		}
	}
}
