/*
 * Provides the shared base for the product list pages: page labels, tracker events,
 * performance-stage reports and forwarding of page callbacks to a parent. On attach it takes the
 * parent fragment as a PageFragment in parentCallback and drops it on detach, so loading, refresh,
 * visibility, unauthorized and maintenance calls go upward only while attached. Subclasses supply
 * primaryLabel, secondaryLabel, getPageInfo and refreshData, and the rest builds on them; every
 * tracker label starts from getPageLabel. Stages are reported only when the view model is a
 * StatefulViewModel, otherwise those calls do nothing.
 */
package app.productlist

import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import analytics.SessionPreferences
import app.core.LanguageRepository
import app.measure.event.AnalyticsPlatform
import app.partner.StatefulViewModel
import app.util4.AppUtils2
import app.util4.NotificationHelper
import app.page.PageFragment
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.lib.model.TrackerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import phonesetting.PhoneSettingSwitchFunction
import tracking.PageTrackerHelper
import java.text.DecimalFormat
import com.midarix.blibli.mta.R

open class BaseProductFragment : BaseFragment(), PageFragment {

    /**
     * Set in onAttach and cleared in onDetach; every forwarding method below does nothing while it
     * is null.
     */
    var parentCallback: PageFragment? = null
    lateinit var loginSessionRepository: SessionPreferences
    var analyticsRepository: LanguageRepository? = null
    /**
     * Set to true at the end of markSuccessfulLoad; nothing in this class resets it.
     */
    var isLoaded: Boolean = false

    /**
     * Any job stored here is cancelled in onDestroyView, before the view is torn down.
     */
    var pendingJob: Job? = null
    /**
     * Created on first use without synchronization, so it should be read from one thread;
     * formatProductCount casts its value to DecimalFormat.
     */
    val decimalFormat = lazy(LazyThreadSafetyMode.NONE, PhoneSettingSwitchFunction(this, 3))

    /**
     * Backing field for fetchedTrackerOnStart, which therefore starts as true.
     */
    private var trackerFetchedOnStart: Boolean = true

    open val primaryLabel: String
        get() = "None"

    open val secondaryLabel: String
        get() = "None"

    override fun getPageLabel(): String {
        // With the default labels this gives "None£None"; a page with labels "Active" and "Stock"
        // would give "Active£Stock".
        return "${primaryLabel}£${secondaryLabel}"
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    val searchKeyword: String
        get() {
            val args = getArguments()
            // Missing arguments and a missing key both give an empty string, so this cannot tell
            // absence from an empty keyword; hasSearchKeyword can.
            return args?.getString("SEARCH_KEYWORD") ?: ""
        }

    fun hasSearchKeyword(): Boolean {
        val args = getArguments()
        // True even when the stored keyword is empty or blank, because only the presence of the
        // key is checked.
        return args?.getString("SEARCH_KEYWORD") != null
    }

    final override fun isParentLoading(): Boolean {
        // A null parent or a null answer counts as not loading.
        return AppUtils2.toBooleanOrFalse(parentCallback?.isParentLoading())
    }

    fun formatProductCount(total: Long): String {
        // The count is narrowed to Int only to choose the plural form, while the shown number is
        // grouped from the full value.
        return resources.getQuantityString(
            R.plurals.product_number_items,
            total.toInt(),
            AppUtils2.formatGroupedNumber(total.toDouble(), decimalFormat.value as DecimalFormat)
        )
    }

    fun isTotalAtLeast(longThreshold: Long): Boolean {
        val info = getPageInfo()
        // Reads itemCount from the adapter given by getPageInfo; the base class returns no
        // adapter, which counts as 0.
        val total = AppUtils2.intOrZero(info?.itemCount)
        // An empty list also passes: with threshold 10, totals 0 and 12 return true and 5 returns
        // false.
        return total == 0 || total >= longThreshold
    }

    override fun onContentReady() {
    }

    fun markSuccessfulLoad() {
        // Stages are reported first and the subclass hook runs next, so onContentReady still sees
        // isLoaded as it was before this call.
        trackErrorStages()
        onContentReady()
        isLoaded = true
    }

    fun sendTrackerEvent(action: String, sku: String?) {
        // The job runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(block = TrackButtonClickJob(this, sku, action, null) as suspend CoroutineScope.() -> Unit)
    }

    fun sendTrackerEventWithReason(eventType: String?, reason: String?) {
        lifecycleScope.launch(block = TrackThreeDotsClickJob(this, reason, eventType, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The same event from a popup: [screenType] names the popup in the event's screen type slot. */
    fun sendTrackerEventWithReason(eventType: String?, reason: String?, screenType: String) {
        lifecycleScope.launch(block = TrackThreeDotsClickJob(this, reason, eventType, screenType, null) as suspend CoroutineScope.() -> Unit)
    }

    fun trackLoadStages() {
        // The tracker is started before the stages are reported.
        startPerformanceTracker()
        val model = getViewModel() as? StatefulViewModel
        model?.showResult(AnalyticsPlatform.ALL)
        model?.showResult(AnalyticsPlatform.INT)
        model?.showResult(AnalyticsPlatform.API)
    }

    override fun trackErrorStages() {
        val model = getViewModel() as? StatefulViewModel
        startPerformanceTracker()
        model?.showResult(AnalyticsPlatform.FAIL)
        model?.showResult(AnalyticsPlatform.PLT)
        model?.showResult(AnalyticsPlatform.PRO)
    }

    fun trackFilterClick() {
        // loginSessionRepository is lateinit, so calling this before it is assigned throws.
        val userId = loginSessionRepository.getPartnersUserId()
        val sellerCode = loginSessionRepository.getBusinessPartnerCode()
        // Without a parent the suffix, and so the event value, is null.
        val trackerSuffix = parentCallback?.let { PageTrackerHelper.defaultTrackerSuffix(it) }
        val pageLabel = getPageLabel()
        val model = TrackerModel(
            eventName = "buttonIconClick",
            partnersUserId = userId,
            businessPartnerCode = sellerCode,
            screenName = "Product List Page",
            action = "Filter",
            label = pageLabel,
            value = trackerSuffix
        )
        val context = getContext()
        // The event is dropped without notice when the fragment has no context.
        if (context != null) {
            NotificationHelper.sendTrackerModel(context, model)
        }
    }

    fun trackSortClick() {
        val userId = loginSessionRepository.getPartnersUserId()
        val sellerCode = loginSessionRepository.getBusinessPartnerCode()
        val trackerSuffix = parentCallback?.let { PageTrackerHelper.defaultTrackerSuffix(it) }
        val pageLabel = getPageLabel()
        val model = TrackerModel(
            eventName = "buttonIconClick",
            partnersUserId = userId,
            businessPartnerCode = sellerCode,
            screenName = "Product List Page",
            action = "Sort",
            label = pageLabel,
            value = trackerSuffix
        )
        val context = getContext()
        if (context != null) {
            NotificationHelper.sendTrackerModel(context, model)
        }
    }

    fun trackViewReason(sku: String?) {
        val userId = loginSessionRepository.getPartnersUserId()
        val sellerCode = loginSessionRepository.getBusinessPartnerCode()
        val trackerSuffix = parentCallback?.let { PageTrackerHelper.defaultTrackerSuffix(it) }
        // With default labels and sku "SKU-1" the label is "None£None£SKU-1"; a null or blank sku
        // leaves only the page label.
        val label = "${getPageLabel()}${prefix(sku)}"
        val model = TrackerModel(
            eventName = "buttonIconClick",
            partnersUserId = userId,
            businessPartnerCode = sellerCode,
            screenName = "Product List Page",
            action = "View reason",
            label = label,
            value = trackerSuffix
        )
        val context = getContext()
        if (context != null) {
            NotificationHelper.sendTrackerModel(context, model)
        }
    }

    override fun getTrackerSuffix(errorCode: Int?): String {
        return ""
    }

    /** A tab's refresh from the product list (ProductListFragment.refreshTab): the page's own refresh. */
    fun refresh() = refreshData()

    /**
     * Open so a page can replace it; the default asks the parent to refresh and reports the error
     * stages.
     */
    open fun refreshData() {
        parentCallback?.forwardRefresh()
        trackErrorStages()
    }

    /**
     * Types not listed in the when do nothing, and an inactive page refreshes only when its
     * current tab is a BaseProductFragment.
     */
    fun refreshRoot() {
        // Container fragments hand the refresh on to the page they currently show
        when (this) {
            is ProductTabsFragment -> getPageFragmentRef(null)?.get()?.refreshData()
            is ProductInProcessFragment -> this.refreshData()
            is ProductRejectedFragment -> this.refreshData()
            is ProductInactiveFragment -> (getCurrentTabRef()?.get() as? BaseProductFragment)?.refreshData()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves parentCallback null when there is no parent fragment or it is not a
        // PageFragment.
        parentCallback = getParentFragment() as? PageFragment
    }

    open override fun onDestroyView() {
        // Cancelled before super so the job stops while the view still exists.
        pendingJob?.cancel(null)
        super.onDestroyView()
    }

    open override fun onDetach() {
        super.onDetach()
        // Cleared after super so nothing reaches the parent once detached.
        parentCallback = null
    }

    open override fun setLoadingState(isLoading: Boolean) {
        parentCallback?.setLoadingState(isLoading)
    }

    /**
     * A busy StatefulViewModel gets error results for PLT, INT and ALL plus a failure, an idle one
     * only FAIL, and other view models none; firstSuccessLoad is reset before the superclass stops
     * the tracker.
     */
    final override fun stopPerformanceTracker(reset: Boolean) {
        val model = getViewModel()
        if (model is StatefulViewModel) {
            if (model.busy) {
                model.showErrorResult(AnalyticsPlatform.PLT)
                model.showErrorResult(AnalyticsPlatform.INT)
                model.showErrorResult(AnalyticsPlatform.ALL)
                model.showFailure()
            } else {
                model.showErrorResult(AnalyticsPlatform.FAIL)
            }
        }
        firstSuccessLoad = false
        super.stopPerformanceTracker(reset)
    }

    override fun isPerformanceTrackerEnabled(): Boolean {
        // Every page except the ProductTabsFragment container tracks performance.
        return this !is ProductTabsFragment
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.list.view.BaseProductFragment"
    }

    final override fun getScreenName(): String {
        return "Product List Page"
    }

    open fun getPageInfo(): RecyclerView.Adapter<*>? {
        return null
    }

    /**
     * This and the three final overrides below only relay to the parent and do nothing without
     * one.
     */
    final override fun forwardRefresh() {
        parentCallback?.forwardRefresh()
    }

    final override fun onParentVisible() {
        parentCallback?.onParentVisible()
    }

    final override fun onUnauthorized(code: String?, message: Int?) {
        parentCallback?.onUnauthorized(code, message)
    }

    final override fun showMaintenanceDialog(sku: String?, phone: Int?) {
        parentCallback?.showMaintenanceDialog(sku, phone)
    }

    final override var fetchedTrackerOnStart: Boolean
        get() = trackerFetchedOnStart
        set(fetched) {
            trackerFetchedOnStart = fetched
        }

    companion object {
        @JvmStatic
        fun prefix(value: String?): String {
            // prefix("SKU-1") gives "£SKU-1"; null, "" and "  " give "", so labels never end in a
            // stray separator.
            return if (value != null && !value.isBlank()) "£$value" else ""
        }
    }
}
