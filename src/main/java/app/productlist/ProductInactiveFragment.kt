/*
 * Hosts the inactive product list as a pager of archive, suspended and rejected tabs, switched by
 * three chips or by a MENU_TAB argument. Page label, recycler view and load status queries are
 * forwarded to whichever tab fragment is current. getCurrentTabRef finds that fragment under the
 * tag "f" plus the pager position and caches a weak reference per tag. onViewCreated first drops
 * the rejected tab when a search keyword is set, then installs the lazily built adapter and page
 * callback, wires the chips, and finally picks the tab named by the arguments. Chip clicks send a
 * click tracker before switching, and notifyTabChanged sends the open-screen tracker for the shown
 * tab; both return early while initialized is false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.productactive.InActiveTabsPagerAdapter
import com.midarix.blibli.mta.lib.model.TrackerModel
import databinding.AttributeItemBinding
import app.util4.gone
import app.util4.intOrZero
import app.util4.onThrottledClick
import extensions.sendTrackerModel
import app.util4.visible
import kotlinx.coroutines.launch
import app.page.PageFragment
import app.productlist.BaseProductFragment as BaseFragment
import productstatus.ProductStatus
import app.status.ProductSubmissionStatus
import java.lang.ref.WeakReference

class ProductInactiveFragment: BaseFragment(), PageFragment {
    /**
     * A mutable list of every ProductStatus value in declaration order, which removeRejectedTab
     * may shrink before the adapter is built from it.
     */
    private val tabs = arrayListOf(*ProductStatus.values())

    /* PageFragment */
    override fun getPageLabel() : String {
        // Falls back to the base label when no tab fragment is found under the current tag or its
        // reference has been cleared.
        return getCurrentTabRef()
            ?.get()
            ?.getPageLabel()
            ?: super<BaseFragment>.getPageLabel()
    }

    override  fun getTrackerSuffix(step: Int?): String {
        // An explicit step wins over the pager's position, so a click can be tracked for the
        // target tab before the pager moves. Any position other than archive or suspended,
        // including an unknown one, is labelled Rejected.
        val currentTab = step ?: binding?.viewPager?.currentItem.intOrZero()
        val tabTrackLabel: String = when (currentTab) {
            ProductStatus.ARCHIVE.position -> "Archived"
            ProductStatus.SUSPENDED.position -> "Suspended"
            else -> "Rejected"
        }
        return "Inactive£$tabTrackLabel"
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.list.view.ProductInActiveGroupFragment"
    }

    override fun isPerformanceTrackerEnabled(): Boolean {
        return false
    }

    override fun trackErrorStages() {}

    override fun getPerformanceTrackerKey(): String {
        // Unlike getTrackerSuffix, this needs the view, because binding!! throws after
        // onDestroyView.
        val currentTab = binding!!.viewPager.currentItem
        val tabTrackLabel: String = when (currentTab) {
            ProductStatus.ARCHIVE.position -> "Archived"
            ProductStatus.SUSPENDED.position -> "Suspended"
            else -> "Rejected"
        }
        return "Product List Page - Inactive - $tabTrackLabel"
    }

    override fun getRecyclerView(): RecyclerView? {
        return getCurrentTabRef()?.get()?.getRecyclerView()
    }

    override fun onContentReady() {
        if (!initialized) return
        binding!!.viewPager.currentItem
        // Call markSuccessfulLoad for the current tab
        if (initialized) {
            // Only the current tab is marked as loaded, and a missing tab fragment is skipped.
            getCurrentTabRef()?.get()?.markSuccessfulLoad()
        }
    }


    /** Set by the product list when this tab is to reload on its next showing (ProductListFragment.refreshTab). */
    var pendingLoad: Boolean = false

    fun hideTabBar() {
        // Both tab bar toggles do nothing once the view binding has been cleared.
        binding?.cgProductInactiveTabs?.gone()
    }

    fun showTabBar() {
        binding?.cgProductInactiveTabs?.visible()
    }

    /**
     * True when tabIndex differs from the pager's current item. The select methods check it before
     * moving the pager, so a click on the tab already shown sends no tracker.
     */
    private fun isTabChanged(tabIndex: Int): Boolean {
        val index = binding?.viewPager?.currentItem
        return index.intOrZero() != tabIndex
    }

    fun removeRejectedTab() {
        // Only a search keyword removes the rejected tab. The chip is hidden as well so it cannot
        // select a page the adapter no longer has.
        if (this.hasSearchKeyword()) {
            this.tabs.remove(ProductStatus.REJECTED)
            binding!!.rejectedChip.gone()
        }
    }

    private fun trackTabClick(clickIndex: Int) {
        if (!initialized) return
        // This is read before the pager moves, so the label comes from the previous tab while the
        // value is the clicked tab's suffix.
        val currentFragment = getCurrentTabRef()?.get()
        val stepTrackSuffix = this.getTrackerSuffix(clickIndex)
        val tracker = TrackerModel(
            "buttonIconClick",
            loginSessionRepository.getEmail(),
            loginSessionRepository.getStoreCode(),
            currentFragment?.let { "Product List Page" },
            action = "level2_button",
            label = currentFragment?.getPageLabel(),
            value = stepTrackSuffix,
        )
        context?.sendTrackerModel(tracker)
    }

    fun notifyTabChanged(step: Int?) {
        if (!initialized) return
        val currentFragment = getCurrentTabRef()?.get()
        // Error stages of the current tab are tracked right away. The content-ready call and the
        // open-screen tracker run later, and the tracker is skipped if no tab fragment was found.
        currentFragment?.trackErrorStages()
        // viewLifecycleOwner throws when there is no view, so this must run between onCreateView
        // and onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            onContentReady()
            onTabChanged(step, currentFragment ?: return@launch)
        }
    }

    /**
     * The open-screen tracker of the tab just shown, with its page label and the step's tracker
     * suffix (what ProductTabsFragment.trackOpenScreen sends for the active tabs).
     */
    private fun onTabChanged(step: Int?, currentFragment: BaseFragment) {
        val tracker = TrackerModel(
            eventName = "openScreen",
            partnersUserId = loginSessionRepository.getUserId(),
            businessPartnerCode = loginSessionRepository.getStoreId(),
            originScreen = if (parentCallback != null) "Product List Page" else null,
            label = currentFragment.getPageLabel(),
            value = this.getTrackerSuffix(step),
        )
        context?.sendTrackerModel(tracker)
    }

    /**
     * Gates onContentReady, trackTabClick and notifyTabChanged, which all return without doing
     * anything while this is false.
     */
    var initialized = false
    var binding: AttributeItemBinding? = null
    /**
     * Built on first use in onViewCreated, after removeRejectedTab, so it gets the final tab list.
     * NONE skips locking, which is only sound for main-thread access.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        InActiveTabsPagerAdapter(this, tabs)
    }
    /**
     * Lazy, so the same listener instance is registered in onViewCreated and unregistered in
     * onDestroyView.
     */
    private val pageChangeCallback by lazy(LazyThreadSafetyMode.NONE) {
        ProductPageSelectedListener(this)
    }

    // cache for all currently managed fragments
    private val fragmentCache: MutableMap<String, WeakReference<BaseFragment?>> by lazy(LazyThreadSafetyMode.NONE) {
        // Holds weak references keyed by tag, so entries never keep a tab fragment alive.
        mutableMapOf()
    }

    /**
     * Retrieve WeakReference to the current tab's [BaseFragment].
     *
     * Uses [fragmentCache] for repeat lookups.
     *
     * @return [WeakReference] to the current tab's [BaseFragment]
     * @see BaseFragment
     * @see FragmentStateAdapter
     */
    fun getCurrentTabRef(): WeakReference<BaseFragment?>? {
        // Needs the view, because binding!! throws after onDestroyView.
        val binding = binding!!
        val currentItem = binding.viewPager.currentItem
        val fragmentTag = "f$currentItem"
        // A cached lookup is reused only while its fragment is still added; otherwise the tag is
        // looked up again.
        val cached = fragmentCache[fragmentTag]
        if (cached?.get()?.isAdded == true) return cached
        // A failed lookup is cached too, as a reference to null. It is retried on the next call,
        // since its get() does not return an added fragment.
        return WeakReference(childFragmentManager.findFragmentByTag(fragmentTag) as? BaseFragment)
            .also { fragmentCache[fragmentTag] = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AttributeItemBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        try {
            // Unregistering can throw here, for example when binding is already null. The error is
            // logged so view teardown still completes.
            binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        } catch (e: Exception) {
            appLogger.logError("failed to unregister on page change callback", e)
        }
        super.onDestroyView()
        // After this, every binding!! access in this class throws until onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the adapter is assigned below, so the pager is built without the
        // rejected tab when a keyword is set.
        removeRejectedTab()

        val binding = binding!!
        binding.viewPager.apply {
            adapter = this@ProductInactiveFragment.adapter
            // Swiping is off, so pages change only through the chips or through setCurrentItem
            // calls.
            isUserInputEnabled = false
            // Set to the tab count so that no remaining tab page is dropped when it goes off
            // screen.
            offscreenPageLimit = tabs.size

            registerOnPageChangeCallback(pageChangeCallback)
        }

        // Chip clicks pass analyticEvent true, unlike the argument-driven selection further down.
        binding.archiveChip.onThrottledClick(1000L) {
            selectArchivedTab(true)
        }

        binding.suspendedChip.onThrottledClick(1000L) {
            selectSuspendedTab(true)
        }

        binding.rejectedChip.onThrottledClick(1000L) {
            selectRejectedTab(true)
        }

        // Bundle.getInt returns 0 for a missing key, so only null arguments end here. A missing
        // MENU_TAB still goes through the index mapping below.
        val argument = arguments?.getInt("MENU_TAB")
            ?: return

        // Shifts the menu index into this pager's range. For example, INACTIVE.value + 1 gives
        // 1. Values below INACTIVE return early, and values above are capped at REJECTED.position.
        // The rejected position also returns early when that tab has been removed.
        val index = (argument.intOrZero() - ProductSubmissionStatus.INACTIVE.value)
                .takeIf { it >= 0 }?.coerceAtMost(maximumValue = ProductStatus.REJECTED.position)
                ?.takeIf { it != ProductStatus.REJECTED.position || ProductStatus.REJECTED in tabs }
            ?: return

        // The else branch takes the rejected position, since the mapped index is at most that
        // value.
        when (index) {
            ProductStatus.ARCHIVE.position -> selectArchivedTab(analyticEvent = false)
            ProductStatus.SUSPENDED.position -> selectSuspendedTab(analyticEvent = false)
            else -> selectRejectedTab(analyticEvent = false)
        }

        // Posted so the tracker runs on a later pass of the main thread, after this setup and the
        // setCurrentItem above have been handled.
        binding.viewPager.post {
            notifyTabChanged(index)
        }
    }

    private fun selectArchivedTab(analyticEvent: Boolean) {
        val tabIndex = ProductStatus.ARCHIVE.position
        // Tracks before moving the pager, so isTabChanged compares against the old position. The
        // pager then moves, and the chips are set so that only this one is checked.
        if (analyticEvent && isTabChanged(tabIndex)) {
            trackTabClick(clickIndex = tabIndex)
        }
        binding!!.viewPager.setCurrentItem(tabIndex)
        binding!!.archiveChip.isChecked = true
        binding!!.suspendedChip.isChecked = false
        binding!!.rejectedChip.isChecked = false
    }

    /**
     * Same steps as selectArchivedTab, for the suspended position.
     */
    private fun selectSuspendedTab(analyticEvent: Boolean) {
        val tabIndex = ProductStatus.SUSPENDED.position
        if (analyticEvent && isTabChanged(tabIndex)) {
            trackTabClick(clickIndex = tabIndex)
        }
        binding!!.viewPager.setCurrentItem(tabIndex)
        binding!!.suspendedChip.isChecked = true
        binding!!.archiveChip.isChecked = false
        binding!!.rejectedChip.isChecked = false
    }

    /**
     * Same steps as selectArchivedTab, for the rejected position.
     */
    private fun selectRejectedTab(analyticEvent: Boolean) {
        val tabIndex = ProductStatus.REJECTED.position
        if (analyticEvent && isTabChanged(tabIndex)) {
            trackTabClick(clickIndex = tabIndex)
        }
        binding!!.viewPager.setCurrentItem(tabIndex)
        binding!!.rejectedChip.isChecked = true
        binding!!.archiveChip.isChecked = false
        binding!!.suspendedChip.isChecked = false
    }
}
