/*
 * Hosts a ViewPager2 with one page per ProductTab value, and four chip views that act as its tab
 * buttons. A chip click or the MENU_TAB argument calls a select method, which moves the pager and
 * checks one chip. The page-change callback then marks the new page loaded and sends an
 * open-screen tracker. Page fragments are found by the tag "f" plus their index and cached as weak
 * references. isReady holds back tracking and page refreshes until the pager is set up. The
 * binding lives from onCreateView to onDestroyView, and many methods require it to be non-null.
 */
package app.productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.status.ProductSubmissionStatus as MenuTab
import app.page.PageFragment
import app.product.ui.ActivityRunnable
import app.productactive.ProductActiveTabsAdapter
import app.producttab.ProductTab
import app.ui.binding6.ProductTabsBinding as LayoutBinding
import app.util4.AppUtils2
import app.util4.NotificationHelper as TrackerUtils
import com.midarix.blibli.mta.lib.model.TrackerModel
import java.lang.ref.WeakReference

internal class ProductTabsFragment() : BaseProductFragment(), PageFragment {
    /**
     * Tabs in enum declaration order; this list gives the adapter its pages and the pager its
     * offscreen limit.
     */
    val tabs: List<ProductTab> = ProductTab.values().asIterable().toList()

    var binding: LayoutBinding? = null

    /**
     * A single lazy instance, so the object unregistered in onDestroyView is the same one
     * registered in onViewCreated; lazy mode NONE skips locking, which suits access from one
     * thread only.
     */
    val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy(LazyThreadSafetyMode.NONE) { object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
        // The page is refreshed before the tracker is sent, and both calls do nothing until
        // isReady is set.
        refreshPage(position)
        trackOpenScreen(null)
            }
        } }

    /**
     * Keyed by fragment tag, for example "f2"; the weak references keep this cache from holding
     * page fragments alive.
     */
    val fragmentRefs: MutableMap<String, WeakReference<BaseProductFragment?>> by lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<String, WeakReference<BaseProductFragment?>>() }

    var isReady: Boolean = false

    /**
     * A null index means the pager's current page. If there is no binding, the tag becomes
     * "fnull", which matches no fragment; index 2 gives the tag "f2".
     */
    fun getPageFragmentRef(index: Int? = null): WeakReference<BaseProductFragment?>? {
        var index = index
        if (index == null) {
            index = (this.binding?.itemPositionHelper as? ViewPager2)?.getCurrentItem()
        }
        val str = "f$index"
        // getChildFragmentManager throws IllegalStateException when this fragment is not attached,
        // and that case returns null.
        try {
            if (fragmentRefs.containsKey(str)) {
                return fragmentRefs[str]
            }
            // Only a found page is cached, so a miss is looked up again on the next call.
            val fragment = getChildFragmentManager().findFragmentByTag(str) as? BaseProductFragment
            // A page that is not found still yields a reference, whose get() returns null.
            return WeakReference(fragment)
                .also {
                    if (fragment != null) {
                        fragmentRefs[str] = it
                    }
                }
        } catch (exception: IllegalStateException) {
            return null
        }
    }

    /**
     * The click is tracked only when the change is user-driven and goes to another tab. Tracking
     * runs before the pager moves, so the tracker carries the label of the page being left and the
     * suffix of the new index. Moving the pager fires the page-change callback. The chips map
     * titleView to ALL, contentView to ACTIVE, listView to OUT_OF_STOCK and actionView to
     * SUSPICIOUS_PRODUCT, and each select method checks exactly one of them.
     */
    fun selectActiveTab(
        shouldTrack: Boolean
    ) {
        val index = ProductTab.ACTIVE.getPosition()
        if (shouldTrack && isTabChangeNeeded(index)) {
            trackButtonClick(index)
        }
        requireNotNull(binding).itemPositionHelper.setCurrentItem(index)
        requireNotNull(binding).contentView.setChecked(true)
        requireNotNull(binding).titleView.setChecked(false)
        requireNotNull(binding).listView.setChecked(false)
        requireNotNull(binding).actionView.setChecked(false)
    }

    /**
     * Builds "All£" plus the tab's tracker label. Without a binding the index is 0, and an index
     * past the last tab falls back to the ALL label.
     */
    override fun getTrackerSuffix(index: Int?): String {
        var index = index
        if (index == null) {
            index = (this.binding?.itemPositionHelper as? ViewPager2)?.getCurrentItem() ?: 0
        }
        return "All£" + if (index < ProductTab.values().size) ProductTab.values()[index].getTrackerLabel() else ProductTab.ALL.getTrackerLabel()
    }

    /**
     * Left empty; trackOpenScreen calls the current page's version instead.
     */
    override fun trackErrorStages() {

    }

    /**
     * A missing pager counts as index 0, so with no binding only index 0 counts as no change.
     */
    fun isTabChangeNeeded(index: Int): Boolean {
        val intOrZero: Int = AppUtils2.intOrZero(
           (this.binding?.itemPositionHelper as? ViewPager2)?.getCurrentItem()
        )
        return intOrZero != index
    }

    /**
     * Delegates to the current page, and gives null when no page is found.
     */
    override fun getRecyclerView(): RecyclerView? { return getPageFragmentRef(null)?.get()?.getRecyclerView() }

    /**
     * The index only picks the tracker suffix, while the error stages and the label come from the
     * current page. originScreen is set only when parentCallback is present, and nothing is sent
     * without a context.
     */
    fun trackOpenScreen(index: Int?) {
        if (isReady.not()) {
            return
        }

        val pageFragment = getPageFragmentRef(null)?.get()
        pageFragment?.trackErrorStages()
        val trackerModel = TrackerModel(
            eventName = "openScreen",
            partnersUserId = loginSessionRepository.getUserId(),
            businessPartnerCode = loginSessionRepository.getStoreId(),
            originScreen = if (parentCallback != null) "Product List Page" else null,
            label = pageFragment?.getPageLabel(),
            value = getTrackerSuffix(index),
        )
        context?.let { TrackerUtils.sendTracker(it, trackerModel) }
    }

    /**
     * Built like the open-screen tracker but with a fixed action; the select methods call it
     * before they move the pager.
     */
    fun trackButtonClick(index: Int) {
        if (isReady.not()) {
            return
        }

        val pageFragment = getPageFragmentRef(null)?.get()
        val trackerModel = TrackerModel(
            eventName = "buttonIconClick",
            partnersUserId = loginSessionRepository.getUserId(),
            businessPartnerCode = loginSessionRepository.getStoreId(),
            originScreen = if (parentCallback != null) "Product List Page" else null,
            action = "level2_button",
            label = pageFragment?.getPageLabel(),
            value = getTrackerSuffix(index),
        )
        context?.let { TrackerUtils.sendTracker(it, trackerModel) }
    }

    override fun getLogName(): String { return "com.midarix.blibli.mta.product.list.view.ProductActiveGroupFragment" }

    /**
     * Falls back to the base label when no current page is found.
     */
    override fun getPageLabel(): String =
        getPageFragmentRef(null)?.get()?.getPageLabel() ?: super<BaseProductFragment>.getPageLabel()

    /**
     * Unlike getTrackerSuffix, this requires the binding; an out-of-range page uses the ALL label.
     */
    override fun getPerformanceTrackerKey(): String {
        val currentItem = requireNotNull(binding).itemPositionHelper.getCurrentItem()
        val values = ProductTab.values()
        return "Product List Page - All - " + if (currentItem >= values.size) ProductTab.ALL.getPerformanceLabel() else values[currentItem].getPerformanceLabel()
    }

    /**
     * Same steps as selectActiveTab, but this checks titleView.
     */
    fun selectAllTab(
        shouldTrack: Boolean
    ) {
        val index = ProductTab.ALL.getPosition()
        if (shouldTrack && isTabChangeNeeded(index)) {
            trackButtonClick(index)
        }
        requireNotNull(binding).itemPositionHelper.setCurrentItem(index)
        requireNotNull(binding).titleView.setChecked(true)
        requireNotNull(binding).contentView.setChecked(false)
        requireNotNull(binding).listView.setChecked(false)
        requireNotNull(binding).actionView.setChecked(false)
    }

    /**
     * Same steps as selectActiveTab, but this checks listView.
     */
    fun selectOutOfStockTab(
        shouldTrack: Boolean
    ) {
        val index = ProductTab.OUT_OF_STOCK.getPosition()
        if (shouldTrack && isTabChangeNeeded(index)) {
            trackButtonClick(index)
        }
        requireNotNull(binding).itemPositionHelper.setCurrentItem(index)
        requireNotNull(binding).listView.setChecked(true)
        requireNotNull(binding).titleView.setChecked(false)
        requireNotNull(binding).contentView.setChecked(false)
        requireNotNull(binding).actionView.setChecked(false)
    }

    /**
     * Same steps as selectActiveTab, but this checks actionView.
     */
    fun selectSuspiciousTab(
        shouldTrack: Boolean
    ) {
        val index = ProductTab.SUSPICIOUS_PRODUCT.getPosition()
        if (shouldTrack && isTabChangeNeeded(index)) {
            trackButtonClick(index)
        }
        requireNotNull(binding).itemPositionHelper.setCurrentItem(index)
        requireNotNull(binding).actionView.setChecked(true)
        requireNotNull(binding).listView.setChecked(false)
        requireNotNull(binding).titleView.setChecked(false)
        requireNotNull(binding).contentView.setChecked(false)
    }

    /** Set by the product list when this tab is to reload on its next showing (ProductListFragment.refreshTab). */
    var pendingLoad: Boolean = false

    /** The list reselected this tab: its open-screen tracker, as a tab change sends it. */
    fun onTabSelected(index: Int?) = trackOpenScreen(index)

    /**
     * Calls markSuccessfulLoad on the page at the index if that page is found; nothing happens
     * before isReady is set.
     */
    fun refreshPage(index: Int) {
        if (isReady.not()) {
            return
        }
        getPageFragmentRef(index)?.get()?.markSuccessfulLoad()
    }

    /**
     * Refreshes whichever page the pager currently shows.
     */
    override fun onContentReady() {
        if (isReady.not()) {
            return
        }
        refreshPage(requireNotNull(binding).itemPositionHelper.getCurrentItem())
    }

    /**
     * Keeps the binding for later calls and returns its root as the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { return LayoutBinding.bindChipFilter(inflater).also { binding = it }.getConstraintRoot() }

    /**
     * The unregister runs inside a try, so a missing binding or pager error is only logged; the
     * binding is cleared last.
     */
    override fun onDestroyView() {
        try {
            requireNotNull(binding).itemPositionHelper.unregisterOnPageChangeCallback(pageChangeCallback)
        } catch (e: Exception) { appLogger.error("failed to unregister on page change callback", e) }
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = requireNotNull(this.binding)

        //setup view pager
        var pagerAdapter = ProductActiveTabsAdapter(
            this,
            tabs,
            searchKeyword = arguments?.getString("SEARCH_KEYWORD")
        )

        (binding.itemPositionHelper as ViewPager2).apply {
            adapter = pagerAdapter
            // Swiping is off, so only the chips and the select methods change pages.
            isUserInputEnabled = false
            // With a limit equal to the tab count, every page stays created, so findFragmentByTag
            // can find any of them.
            offscreenPageLimit = tabs.size
            registerOnPageChangeCallback(pageChangeCallback)
        }
        // The pages are set up: page changes and the product list's reloads may load them from here on.
        isReady = true

        //setup on tab clicks
        AppUtils2.onThrottledClick(binding.titleView, 1000L) { selectAllTab(true) }
        // Each chip click is throttled with a 1000 ms interval and sends a click tracker for the
        // change.
        AppUtils2.onThrottledClick(binding.contentView, 1000L) { selectActiveTab(true) }
        AppUtils2.onThrottledClick(binding.listView, 1000L) {
            selectOutOfStockTab(true)
        }
        AppUtils2.onThrottledClick(binding.actionView, 1000L) {
            selectSuspiciousTab(true)
        }
        val searchKeyword = arguments?.getString("SEARCH_KEYWORD")
        // The suspicious-product chip is hidden when a search keyword is given.
        binding.actionView.visibility = if (!searchKeyword.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (arguments?.getInt("MENU_TAB") != null) {
            // The menu tab counts from the active tab, so shift it to a pager index
            var tabIndex = AppUtils2.intOrZero(arguments?.getInt("MENU_TAB")) - MenuTab.ACTIVE.getMenuIndex()
            // A negative index skips selection, and an index at or beyond the suspicious tab's
            // position is clamped to it. For example, a MENU_TAB two above the active tab's menu
            // index gives pager index 2.
            if (tabIndex >= 0) {
                if (tabIndex >= ProductTab.SUSPICIOUS_PRODUCT.getPosition()) {
                    tabIndex = ProductTab.SUSPICIOUS_PRODUCT.getPosition()
                }
                // This selection passes false, so no click tracker is sent.
                when (tabIndex) {
                    ProductTab.ALL.getPosition() -> selectAllTab(false)
                    ProductTab.ACTIVE.getPosition() -> selectActiveTab(false)
                    ProductTab.OUT_OF_STOCK.getPosition() -> selectOutOfStockTab(false)
                    ProductTab.SUSPICIOUS_PRODUCT.getPosition() -> selectSuspiciousTab(false)
                    else -> selectAllTab(false)
                }
                (requireNotNull(this.binding).itemPositionHelper as ViewPager2).post(ActivityRunnable(this, tabIndex, 4))
            }
        }

    }
}
