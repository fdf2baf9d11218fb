/*
 * Hosts the product list screen: a tabbed ViewPager2 of product status pages plus, for
 * non-official stores outside product search, a Compose quota bar fed by ProductListViewModel
 * state flows. onCreateView inflates the binding and starts the quota bar, onViewCreated wires the
 * pager, tab strip and custom tab views, then triggers the repository load. Tab pages are child
 * fragments found by their ViewPager2 tag, either through weak references cached per tag or
 * through two fields that hold the active and inactive page once found. Refreshes, tracking labels
 * and scroll resets all resolve the current page this way. The binding is nulled in onDestroyView,
 * so work that touches the view first checks that a view exists.
 */
package app.productlist

import analytics.SessionPreferences
import analytics.launchComposable
import theme.toColor as toComposeColor
import app.ui.util.toDp
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import account.AccountRepository
import adapter.AppViewModelFactory
import addproduct.ProductAddBottomSheetFragment
import app.binding.ProductListPageBinding as LayoutBinding
import app.binding3.TextPairBinding
import app.core.LanguageRepository
import app.async.DesignTokens
import app.design.palette.TextColors
import dls.Dls as Dimens
import app.design.typography.AppTypography
import app.main.MainActivityCallback
import app.page.PageFragment
import app.partner.ProductListViewModel
import app.status.ProductSubmissionStatus as ProductTabs
import app.quota.QuotaLevel
import app.remoteconfig2.RemoteConfigHandler
import app.rx.DefaultObserver
import app.tracking.trackerSuffix
import baseview.ScrollToTopHandler
import app.util4.dpToPx
import app.util4.NotificationHelper
import app.util4.formatThousands
import app.util4.gone
import app.util4.withLoading as handleWith
import app.util4.onThrottledClick
import app.util4.orFalse
import app.util4.orZero
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.list.view.ProductSearchActivity
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.productactive.ProductListPagerAdapter

class ProductListFragment : BaseFragment(), PageFragment, ScrollToTopHandler {

  @Inject
  lateinit var languageRepository: LanguageRepository

  @Inject
  lateinit var loginSessionRepository: SessionPreferences

  @Inject
  lateinit var accountRepository: AccountRepository

  @Inject
  lateinit var addEditProductConfigRepository: RemoteConfigHandler

  @Inject
  lateinit var viewModelFactory: AppViewModelFactory

  var binding: LayoutBinding? = null
  private var mainActivityCallback: MainActivityCallback? = null

  val menuTabs: List<ProductTabs> = ProductTabs.values().toList()
  private val decimalFormat: DecimalFormat by lazy(LazyThreadSafetyMode.NONE) { DecimalFormat() }
  private var pendingLoad: Boolean = false

  private val viewModel: ProductListViewModel by viewModels { viewModelFactory }
  private val fragmentRefs: MutableMap<String, WeakReference<BaseProductFragment?>> by lazy(LazyThreadSafetyMode.NONE) { mutableMapOf() }
  val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { ProductListPagerAdapter(this) }
  private val pageChangeCallback by lazy(LazyThreadSafetyMode.NONE) { ProductTabSelectedListener(this) }
  private var activeTabFragment: ProductTabsFragment? = null
  private var inactiveTabFragment: ProductInactiveFragment? = null
  /**
   * Backs fetchedTrackerOnStart; starts true, so the tracker is treated as fetched until a caller
   * sets it otherwise.
   */
  private var trackerFetchedOnStart: Boolean = true

  override var fetchedTrackerOnStart: Boolean
    get() = trackerFetchedOnStart
    set(value) {
      this.trackerFetchedOnStart = value
    }

  /**
   * Returns true whenever a load was pending, even without a view; the flag is cleared and loading
   * hidden only later, once the view lifecycle reaches STARTED, so with no view the flag stays
   * set.
   */
  override fun consumePendingLoad(): Boolean {
    return if (pendingLoad) {
      if (view != null) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
          pendingLoad = false
          viewModel.setLoading(false)
        }
      }
      true
    } else false
  }

  // Colour of the product count and progress bar for the given quota level
  private fun quotaColor(level: QuotaLevel): Color = when (level.ordinal) {
    0 -> DesignTokens.success().main().hex().toComposeColor()
    1 -> DesignTokens.warning().main().hex().toComposeColor()
    else -> DesignTokens.danger().main().hex().toComposeColor()
  }

  @Composable
  fun ProductQuotaBar(
    viewModel: ProductListViewModel = hiltViewModel(),
    onClose: () -> Unit
  ) {
    val productCount by viewModel.productCount.collectAsState()
    val quotaProgress by viewModel.quotaProgress.collectAsState()
    val isQuotaVisible by viewModel.isQuotaVisible.collectAsState()
    val quotaLevel by viewModel.quotaLevel.collectAsState()
    val isQuotaExceeded by viewModel.isQuotaExceeded.collectAsState()

    // Emits nothing while the quota bar is hidden, so closing it removes the whole row.
    if (!isQuotaVisible) return

    Row(
      modifier = Modifier
        .background(DesignTokens.neutral().surface()?.background().toComposeColor())
        .padding(Dimens.spacing().small().toDp())
    ) {
      // A null exceeded state is treated as not exceeded through orFalse.
      val background = if (isQuotaExceeded.orFalse()) {
        DesignTokens.danger().light().hex().toComposeColor()
      } else {
        DesignTokens.neutral().surface()?.container().toComposeColor()
      }
      Row(
        modifier = Modifier
          .background(background, RoundedCornerShape(Dimens.spacing().small().toDp()))
          .padding(horizontal = Dimens.spacing().medium().toDp()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        val label = getString(R.string.inventory_list)
        Text(
          text = label,
          style = AppTypography.styles().body().copy(color = TextColors.primary())
        )
        Text(
          text = decimalFormat.formatThousands(productCount),
          modifier = Modifier.padding(horizontal = Dimens.spacing().small().toDp()),
          style = AppTypography.styles().body().copy(color = quotaColor(quotaLevel))
        )
        // weight(1f) lets the bar take all width left after the two counts, the label and the
        // close button.
        LinearProgressIndicator(
          progress = quotaProgress,
          modifier = Modifier
            .padding(horizontal = Dimens.spacing().small().toDp())
            .weight(1.0F),
          color = quotaColor(quotaLevel)
        )
        // The upper bound comes from remote config rather than the view model, so it is read on
        // each recomposition.
        Text(
          text = decimalFormat.formatThousands(addEditProductConfigRepository.maxProductCount()),
          modifier = Modifier.padding(horizontal = Dimens.spacing().small().toDp()),
          style = AppTypography.styles().body().copy(color = TextColors.primary())
        )
        IconButton(onClick = { onClose() }) {
          Icon(Icons.Filled.Close, contentDescription = null)
        }
      }
    }
  }

  override fun reloadData() {
    val viewModel = viewModel
    // Same load chain as the end of onViewCreated, with errors shown in a dialog and results
    // passed to DefaultObserver.
    viewModel.repository.load()
      .handleWith(viewModel, ErrorDisplayMode.DIALOG)
      .subscribeWith(DefaultObserver(viewModel))
  }

  override fun resetPage() {
    throw NullPointerException()
  }

  override fun onLoading(show: Boolean) {
    // viewLifecycleOwner may only be read while a view exists; the call is then deferred until the
    // view is started.
    if (view != null) {
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.setLoading(show)
      }
    }
  }

  override fun getTrackerTabName(index: Int?): String {
    // A null index means the current pager item, or 0 when there is no binding; for example
    // getTrackerTabName(null) on the in-process page gives "In process".
    val position = index ?: binding?.viewPager?.currentItem.orZero()
    return when (position) {
      ProductTabs.ACTIVE.code -> {
        val fragment = getActiveTabFragment(position)
        // Falls back to "All" when the active page has not been created or found.
        fragment?.trackerSuffix() ?: "All"
      }
      ProductTabs.IN_PROCESS.code -> "In process"
      ProductTabs.NEED_CORRECTION.code -> "Need revision"
      else -> {
        val fragment = getInactiveTabFragment(position)
        fragment?.trackerSuffix() ?: "Inactive"
      }
    }
  }

  override fun getCurrentPageLabel(): String {
    // Gives an empty label when there is no binding, no page fragment under the tag, or the weak
    // reference was cleared.
    return (binding?.viewPager?.currentItem?.let {
      findFragmentRef(it)
    })?.get()?.getPageLabel() ?: ""
  }

  override fun resetScrollPosition() {
    val context = context ?: return

    // Inflates a detached binding when the view is gone, so the lookup below can run without a
    // live view. The detached binding is not kept.
    val pageBinding = binding ?: LayoutBinding.inflate(LayoutInflater.from(context))

    findFragmentRef(pageBinding.viewPager.currentItem)?.get()?.apply {
      getRecyclerView()?.scrollToPosition(0)
    }
  }

  // ViewPager2 tags its page fragments as "f" + item id
  fun findFragmentRef(position: Int): WeakReference<BaseProductFragment?>? {
    // Weak references keep this map from holding page fragments after the pager drops them; a
    // reference to null is also cached when no page exists yet.
    val tag = "f${position}"
    // A cached entry is returned only while it still refers to the fragment registered under the
    // tag, so a page created or recreated after the first lookup replaces it.
    val current = childFragmentManager.findFragmentByTag(tag) as? BaseProductFragment
    val cached = fragmentRefs[tag]
    return if (cached != null && cached.get() === current) {
      cached
    } else {
      WeakReference(current)
        .also { fragmentRefs[tag] = it }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mainActivityCallback = context as? MainActivityCallback
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = LayoutBinding.inflate(inflater)

    // Both the quota bar and the repository load in onViewCreated use this same condition.
    val showComposable =
      !loginSessionRepository.isOfficialStore && activity !is ProductSearchActivity

    if (showComposable) {

      // Runs in the view lifecycle scope, so initialisation is cancelled if the view is destroyed
      // first.
      viewLifecycleOwner.lifecycleScope.launch {
        viewModel.init()
      }

      binding?.composeView?.launchComposable(
        lifecycleOwner = viewLifecycleOwner,
        content = { ProductQuotaBar(viewModel, onClose = { viewModel.hideProductQuota() }) }
      )
    }

    return binding!!.root
  }

  override fun onDestroyView() {
    // The active page field is not cleared here, so it keeps its last value across view
    // recreation.
    inactiveTabFragment = null
    try {
      // Unregistered before the binding is dropped; any failure is logged and does not stop the
      // rest of the teardown.
      binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    } catch (e: Exception) {
      appLogger.logError("failed to unregister on page change callback", e)
    }
    super.onDestroyView()
    binding = null
  }

  override fun onDetach() {
    super.onDetach()
    mainActivityCallback = null
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Status bar colour is refreshed only when the fragment becomes visible again.
    if (hidden) return
    mainActivityCallback?.updateStatusBarColor()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // An earlier onUnauthorized call skips all pager and tab setup and hands over to the
    // unauthorized handling.
    if (unauthorized) {
      return this.onUnauthorized(null, null)
    }

    binding!!.run {
      viewPager.run {
        adapter = pagerAdapter
        // Keeping every tab's page alive means findFragmentByTag can resolve any tab, which the
        // tab lookups and refreshTab rely on.
        offscreenPageLimit = menuTabs.size
        registerOnPageChangeCallback(pageChangeCallback)
      }

      TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        tab.text = getTabName(position)
      }.attach()

      // The tab strip inside TabLayout holds one child view per tab, indexed like the tabs.
      val container = tabLayout.getChildAt(0) as ViewGroup
      val start = dpToPx(0)
      val end = dpToPx(0)
      val mid = dpToPx(8)
      val top = dpToPx(0)

      tabLayout.run {
        for (index in 0 until tabCount) {
          val tab = getTabAt(index)
          if (tab != null) {
            val menuTitle = getTabName(index)

            // The custom view replaces the mediator's plain text; only the second text is shown,
            // without forced capitals.
            val titleBinding = TextPairBinding
              .inflate(LayoutInflater.from(context))
              .run {
                secondText.text = menuTitle
                secondText.isAllCaps = false
                gone(firstText)
                root
              }

            tab.customView = titleBinding

            // Prevent spam click
            tab.view.onThrottledClick(1000L, {
              // Tapping the already selected tab reloads it; taps within one second of the last
              // are ignored.
              if (tab.isSelected) refreshTab(index) else tab.select()
            })
          }
          // Set space between tab
          val tabView = container.getChildAt(index)
          // LinearLayout.LayoutParams extends MarginLayoutParams, so the cast below always
          // succeeds after this assignment.
          tabView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
          )

          (tabView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // With mid at 8dp and outer edges at 0, the first tab gets (0, 0, 8, 0), the last (8,
            // 0, 0, 0) and middle tabs 8dp on both sides, so neighbouring tabs sit 16dp apart.
            if (index == 0) setMargins(start, top, mid, top)
            else if (index == (tabCount - 1)) setMargins(
              mid,
              top,
              end,
              top
            )
            else setMargins(mid, top, mid, top)
          }

          tabView.requestLayout()
        }
      }

      // Starts on the tab given by the MENU_TAB argument, if any.
      selectTab(null)
      mainActivityCallback?.updateStatusBarColor()
    }

    if (!loginSessionRepository.isOfficialStore &&
      activity !is ProductSearchActivity)
    {
      val viewModel: ProductListViewModel = viewModel
      viewModel.repository.load()
        .handleWith(viewModel, ErrorDisplayMode.DIALOG)
        .subscribeWith(DefaultObserver(viewModel))
    }
  }

  fun selectTab(position: Int?) {
    // getInt returns 0 for a missing key, so this returns early only when the fragment has no
    // arguments.
    if (arguments?.getInt("MENU_TAB") == null) return
    val active = position ?: arguments?.getInt("MENU_TAB").orZero()
    // Maps a status value to a pager position: values below IN_PROCESS go to the active tab,
    // values below INACTIVE go to the tab with that exact value or to the active tab if none
    // matches, and all others go to the inactive tab.
    val code = when {
      (active < ProductTabs.IN_PROCESS.value) -> ProductTabs.ACTIVE.code
      (active < ProductTabs.INACTIVE.value) -> {
        ProductTabs.values()
          .find { (it.value == active) }
          ?.code ?: ProductTabs.ACTIVE.code
      }
      else -> ProductTabs.INACTIVE.code
    }

    // Posted so the page change happens after the current layout pass, without animation; the
    // binding is read again in case the view is gone by then.
    binding!!.viewPager.post { binding?.viewPager?.setCurrentItem(code, false) }
  }

  private fun trackEvent(model: TrackerModel) {
    context?.let { NotificationHelper.sendTrackerModel(it, model) }
  }

  /**
   * The add-product item of the main screen's toolbar: logs and tracks the click (with the pager's tab) and opens
   * the product creation sheet.
   */
  fun onAddProductClick() {
    appLogger.logButtonClick("Add Product Button")
    // The click is tracked only while a view exists, but the creation sheet opens either way.
    binding?.let {
      val tabName = getTabName(it.viewPager.currentItem)
      trackEvent(
        TrackerModel(
          "buttonIconClick", loginSessionRepository.userId, loginSessionRepository.businessPartnerCode,
          "Product List Page", null, null, "Add product", languageRepository.getLanguage(), null, null, tabName
        )
      )
    }
    ProductAddBottomSheetFragment.newInstance("Product List Page")
      .show(childFragmentManager, "ProductCreationBottomSheetFragment")
  }

  override fun onSearchClick() {
    appLogger.logButtonClick("Search Product Button")
    val language = languageRepository.getLanguage()
    val loginUserId = loginSessionRepository.userId
    val store = trackerSuffix()
    val tabName = getCurrentPageLabel()
    val screenName = "Product List Page"
    val clickSearch = "Search"
    // The store field carries trackerSuffix() and the tab field the current page's own label,
    // unlike onAddProductClick, which uses the tab title.
    val trackerEvent = TrackerModel(
      partnersUserId = loginUserId,
      screenName = screenName,
      action = clickSearch,
      tab = tabName,
      businessPartnerCode = store,
      value = language,
      eventName = "buttonIconClick"
    )

    trackEvent(trackerEvent)
  }

  fun refreshTab(index: Int) {
    // Resolved by position, so it is the page fragment for the tapped tab, or null if not yet
    // created.
    val tabFragment = findFragmentRef(index)?.get()

    if (tabFragment != null) {
      tabFragment.trackErrorStages()
    }

    // The active tab is reloaded by flagging a pending load and replaying tab selection and
    // content readiness, instead of calling refresh.
    if (index == ProductTabs.ACTIVE.code) {
      val active = getActiveTabFragment(index)
      if (active != null) {
        active.pendingLoad = true
        active.onTabSelected(null)
        active.onContentReady()
      }
      return
    }

    // For any other tab the active page's pending flag is cleared so it does not reload later.
    getActiveTabFragment(index)?.pendingLoad = false

    // The inactive tab reloads the same way, after removing its rejected sub-tab.
    if (index == ProductTabs.INACTIVE.code) {
      val inactive = getInactiveTabFragment(index)
      if (inactive != null) {
        inactive.pendingLoad = true
        inactive.removeRejectedTab()
        inactive.onContentReady()
      }
      return
    }

    getInactiveTabFragment(index)?.pendingLoad = false
    // Other tabs clear the inactive page's flag and call the suspending refresh in the fragment's
    // own scope, not the view's; for example the in-process tab ends here with both flags cleared.
    lifecycleScope.launch {
      tabFragment?.refresh()
    }
  }

  private fun getActiveTabFragment(index: Int): ProductTabsFragment? = run {
    // The lookup runs only while the field is null; after that the cached page is returned
    // whatever index is passed.
    if (activeTabFragment == null) {
      activeTabFragment = childFragmentManager
        .findFragmentByTag("f${index}")
        .let { it as? ProductTabsFragment }
    }
    activeTabFragment
  }

  private fun getInactiveTabFragment(index: Int): ProductInactiveFragment? = run {
    if (inactiveTabFragment == null) {
      inactiveTabFragment = childFragmentManager
        .findFragmentByTag("f${index}")
        .let { it as? ProductInactiveFragment }
    }
    inactiveTabFragment
  }

  fun getTabName(position: Int): String = run {
    // Any position other than the first three statuses is labelled inactive.
    when (position) {
      ProductTabs.ACTIVE.code -> getString(R.string.active)
      ProductTabs.IN_PROCESS.code -> getString(R.string.inProcess)
      ProductTabs.NEED_CORRECTION.code -> getString(R.string.need_correction)
      else -> getString(R.string.inactive)
    }
  }

  override fun canScrollToTop(): Boolean = false

  override fun getAccessName(): String = "ACCESS_MENU_PRODUCT"

  override fun getLogName(): String = "com.midarix.blibli.mta.product.list.view.ProductFragment"

  override fun getScreenName(): String = "Product List Page"

  override fun showMaintenanceDialog(title: String?, code: Int?) {
    (if (view != null) viewLifecycleOwner else this).lifecycleScope.launchWhenStarted {
      super@ProductListFragment.showMaintenanceDialog(title, code)
    }
  }

  override fun onUnauthorized(authKey: String?, campaignId: Int?) {
    // The flag makes a later onViewCreated skip its setup and call back here.
    unauthorized = true
    if (binding == null) return
    // Hides the search and filter menus and rebuilds the toolbar before the base handling runs.
    mainActivityCallback?.run {
      isSearchMenuVisible = false
      isFilterMenuVisible = false
      refreshToolbar()
      invalidateOptionsMenu()
    }
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      super@ProductListFragment.onUnauthorized(authKey, campaignId)
    }
  }
}
