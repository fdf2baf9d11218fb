/*
 * Shows a store's profile in a tabbed pager whose page count, tab styling and titles all follow
 * loginSessionRepository.isFourTabsEnabled(). Nothing loads unless accessRepository grants
 * "ACCESS_MENU_STORE_INFO"; without it, a non-cancelable dialog finishes the activity.
 * viewModel.loadStoreInfo() fills storeLiveData, which drives the share icon and the header
 * observer. Pull-to-refresh, a session store switch and the phone-number edit result each trigger
 * a reload. Page-load traces start in onPerformanceReported and are closed in onLoadStateChanged.
 * Images the picker compresses into "STORE_INFO_FOLDER" are deleted in onDestroy.
 */
package com.midarix.blibli.mta.storeinfo.view

import app.mta.callbacks.StoreInfoPagerAdapter
import analytics.AnalyticsHelper
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.UpdateSessionStoreStateEnum
import com.midarix.blibli.mta.storeinfo.R
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.util4.NotificationHelper
import app.util4.onThrottledClick
import contract.PerformanceTracked
import contract.ScreenNamed
import contract.SwipeRefreshLoading
import app.callback.StoreInfoProfileBinding as BrandFormBinding
import app.ui.ConfirmDialog
import featureflag.FeatureFlagRepository
import app.feedback.SellerFenviVoController
import imagepicker.launchImagePicker
import imagepicker.registerImagePicker
import app.startup2.ImageCompressor
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.dialog.ModalDialogHelper
import navigation.Navigator
import performance.getFirstSuccessLoadHistory
import teldavan.PermissionRequester2 as PermissionRequester
import app.remoteconfig.UrlConfigProvider
import remoteconfig.StoreInfoConfigRepository
import routing.openWebView
import share.shareApp
import app.measure.event.AnalyticsPlatform
import app.storeinfo.StoreInfoProfileViewModel
import webview.WebViewRouteArguments
import app.product.ui.CloseIconClickListener
import app.storeinfo.contract.StoreInfoListener
import app.storeinfo.ui.StoreInfoFragment
import app.ui.callback.EditPhoneNumberFragment

class StoreInfoProfileActivity : BaseMtaActivity(), SwipeRefreshLoading,
  ScreenNamed, PerformanceTracked, app.marker.MarkerHost, app.marker.AdditionalInfoListener, StoreInfoListener {

  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  @Inject
  lateinit var featureFlagRepository: FeatureFlagRepository

  @Inject
  lateinit var urlConfigProvider: UrlConfigProvider

  @Inject
  lateinit var storeInfoConfigRepository: StoreInfoConfigRepository

  @Inject
  lateinit var sellerFenviVoController: SellerFenviVoController

  /**
   * Non-null only from onCreate's inflate until onDestroy; reading viewBinding outside that span
   * throws through the !! assertion.
   */
  private var _viewBinding: BrandFormBinding? = null

  val viewBinding get() = _viewBinding!!

  private lateinit var pagerAdapter: StoreInfoPagerAdapter

  @Inject
  lateinit var viewModelFactory: adapter.AppViewModelFactory

  /**
   * Created on first access through viewModelFactory, so it must not be read before that field has
   * been injected.
   */
  val viewModel: StoreInfoProfileViewModel by viewModels { viewModelFactory }

  private val lazyStoreName = lazy {
    ContextCompat.getString(this, R.string.store_info_percent_s)
  }

  val lazyStoreId = lazy {
    ContextCompat.getString(this, R.string.store_info_percent_s_2)
  }

  /**
   * Read from storeInfoConfigRepository once, on first use. onOptionsItemSelected fills it as a
   * format string with the store slug first and the store id second.
   */
  private val shareUrlFormat by lazy {
    storeInfoConfigRepository.getStoreInfoEducationShareApp()
  }

  /**
   * Each picker result goes straight to the view model's logo upload, with this activity passed
   * along.
   */
  private val imagePickerLauncher = Navigator.registerImagePicker(this) { result ->
    viewModel.uploadNewLogo(result, this)
  }

  /**
   * Set only when the access check in onCreate passes. It stays null otherwise and is cleared in
   * onDestroy, so permission results are then not forwarded.
   */
  var permissionHelper: PermissionRequester? = null

  private val performanceTrackerController get() = pageLoadPerformanceTrackerController

  override fun getLogTag() = StoreInfoProfileActivity::class.java.name

  override fun getDefaultTitle() = "Store Info Page"

  override fun getStateHolder(): BaseViewModel = viewModel

  override fun shouldTrackLoadCount() = true

  override fun shouldShowBackButton() = true

  /**
   * Starts the FAIL, PLT and PRO traces keyed by "Store Info" and trackingId. onLoadStateChanged,
   * refreshData and onCreate later stop or cancel them by the same keys.
   */
  override fun onPerformanceReported() {
    performanceTrackerController.startTrace("Store Info", AnalyticsPlatform.FAIL, trackingId)
    performanceTrackerController.startTrace("Store Info", AnalyticsPlatform.PLT, trackingId)
    performanceTrackerController.startTrace("Store Info", AnalyticsPlatform.PRO, trackingId)
  }

  /**
   * A failed load stops only FAIL. A successful one cancels FAIL and stops INT, PLT and ALL, so
   * FAIL records only failures. Either way firstLoadSucceeded is cleared afterwards.
   */
  override fun onLoadStateChanged(failed: Boolean) {
    when {
      failed -> {
        performanceTrackerController.stopTrace(
          AnalyticsPlatform.FAIL,
          getFirstSuccessLoadHistory(),
          "Store Info",
          trackingId
        )
      }
      else -> {
        performanceTrackerController.cancelTrace(
          "Store Info",
          AnalyticsPlatform.FAIL,
          trackingId
        )
        performanceTrackerController.stopTrace(
          AnalyticsPlatform.INT,
          getFirstSuccessLoadHistory(),
          "Store Info",
          trackingId
        )
        performanceTrackerController.stopTrace(
          AnalyticsPlatform.PLT,
          getFirstSuccessLoadHistory(),
          "Store Info",
          trackingId
        )
        performanceTrackerController.stopTrace(
          AnalyticsPlatform.ALL,
          getFirstSuccessLoadHistory(),
          "Store Info",
          trackingId
        )
      }
    }
    firstLoadSucceeded = false
  }

  /**
   * Asks for exactly one non-GIF image with no editing or guidelines. Captured files go to
   * "STORE_INFO_FOLDER", the same folder onDestroy clears.
   */
  fun showImagePicker() {
    Navigator.launchImagePicker(
      this, imagePickerLauncher,
      "maxCount" to 1,
      "allowGif" to false,
      "capturedImageFolder" to "STORE_INFO_FOLDER",
      "shouldShowGuideLine" to false,
      "shouldEditImages" to false,
      "singleMode" to true
    )
  }

  /**
   * Ends the refresh spinner and puts error display back to DIALOG, undoing the SWIPE_REFRESH mode
   * set in updateSessionStoreState.
   */
  override fun dismissLoadingSwipeRefresh() {
    viewBinding.swipeRefresh.isRefreshing = false
    displayMode = ErrorDisplayMode.DIALOG
  }

  /**
   * Restarts the traces, then cancels PRO at once. A refresh therefore measures FAIL and PLT but
   * not PRO, which onCreate stops only around the first load.
   */
  override fun refreshData() {
    onPerformanceReported()
    performanceTrackerController.cancelTrace("Store Info", AnalyticsPlatform.PRO, trackingId)
    viewModel.loadStoreInfo()
  }

  /**
   * Runs on every storeLiveData emission, so the header icon and its throttled click handler are
   * set again each time. A click logs "Share" and opens the same share flow as the menu item.
   */
  fun setupShareIcon() {
    val shareView = viewBinding.troubleshoot.headerView.apply {
      setImageDrawable(
        ContextCompat.getDrawable(
          this@StoreInfoProfileActivity,
          R.drawable.ic_share
        )
      )
    }
    shareView.onThrottledClick(1000L) {
      trackButtonClick("Share")
      Navigator.shareApp(this@StoreInfoProfileActivity)
    }
  }

  /**
   * After the base applies the new store, errors show in swipe-refresh mode until
   * dismissLoadingSwipeRefresh restores DIALOG, and the data reloads.
   */
  override fun updateSessionStoreState(
    store: String?,
    updateSessionStoreStateEnum: UpdateSessionStoreStateEnum
  ) {
    super.updateSessionStoreState(store, updateSessionStoreStateEnum)
    displayMode = ErrorDisplayMode.SWIPE_REFRESH
    refreshData()
  }

  fun showConfirmDialog(title: String, message: String, result: String) {
    val dialog = ModalDialogHelper(this, 1, title, message)
    dialog.setPrimaryButton(getString(R.string.ok_label)) {
      (Pair(true, result))
    }
    dialog.showDialogWithCallback({
      (Pair(false, result))
    })
  }

  override fun getAccessName(): String {
    return "ACCESS_MENU_STORE_INFO"
  }

  override fun getPerformanceTrackerKey(): String {
    return "Store Info"
  }

  override fun getScreenName(): String {
    return "Store Info Page"
  }

  /**
   * Sends a "buttonIconClick" event with the user id, session id and screen name. categoryName
   * becomes a custom parameter only when it is given; otherwise the list is empty, as for
   * trackButtonClick("Share").
   */
  fun trackButtonClick(label: String, categoryName: String? = null) {
    NotificationHelper.sendTrackerModel(
      this, TrackerModel(
        "buttonIconClick", loginSessionRepository.getUserId(),
        loginSessionRepository.getSessionId(), getScreenName(),
        label = label,
        customParams = listOfNotNull(categoryName?.let { "categoryName" to it })
      )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    _viewBinding = BrandFormBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)
    setSupportActionBar(viewBinding.toolbar)
    // Each GDN SKU status is written into the object storeLiveData currently holds, without
    // posting a new value, so observers are not notified. A status arriving while storeLiveData is
    // null is dropped.
    lifecycleScope.launchWhenCreated {
      launch {
        viewModel.storeGdnSkuStatus.collectLatest {
          viewModel.storeLiveData.value?.gdnSkuStatus = it
        }
      }
    }

    viewBinding.toolbar.setNavigationOnClickListener {
      onBackPressedDispatcher.onBackPressed()
    }

    // The four-tab flag is read again for styling, page limit and titles, and every read must
    // agree with the adapter's page count.
    pagerAdapter = StoreInfoPagerAdapter(
      supportFragmentManager,
      lifecycle,
      loginSessionRepository.isFourTabsEnabled()
    )
    // Four tabs fill the width. Otherwise the tabs scroll from the start, with a dp_2 indicator
    // and custom text colours.
    if (loginSessionRepository.isFourTabsEnabled()) {
      viewBinding.tabs.tabGravity = TabLayout.GRAVITY_FILL
    } else {
      viewBinding.tabs.apply {
        tabMode = TabLayout.MODE_SCROLLABLE
        tabGravity = TabLayout.GRAVITY_START
        setSelectedTabIndicatorHeight(resources.getDimension(R.dimen.dp_2).toInt())
        setTabTextColors(
          ContextCompat.getColor(this@StoreInfoProfileActivity, R.color.color_green_blibli),
          ContextCompat.getColor(this@StoreInfoProfileActivity, R.color.color_tab_selected)
        )
      }
    }

    // With four tabs, every page stays alive off screen; otherwise only one neighbour on each side
    // is kept.
    viewBinding.viewPager.apply {
      adapter = pagerAdapter
      offscreenPageLimit =
        if (loginSessionRepository.isFourTabsEnabled()) {
          4
        } else {
          1
        }
    }
    // In four-tab mode, positions 0 to 3 get About, contact info, operating hours and additional
    // info. Otherwise 0 and 1 get About and get-in-touch. Any other position falls back to the
    // About title.
    TabLayoutMediator(viewBinding.tabs, viewBinding.viewPager) { tab, position ->
      tab.text = if (loginSessionRepository.isFourTabsEnabled()) {
        when (position) {
          0 -> {
            getString(R.string.store_info_tab_item_about)
          }
          1 -> {
            getString(R.string.store_info_contact_info)
          }
          2 -> {
            getString(R.string.store_info_operating_hours)
          }
          3 -> {
            getString(R.string.store_info_additional_info)
          }
          else -> {
            getString(R.string.store_info_tab_item_about)
          }
        }
      } else {
        when (position) {
          0 -> {
            getString(R.string.store_info_tab_item_about)
          }
          1 -> {
            getString(R.string.store_info_get_in_touch)
          }
          else -> {
            getString(R.string.store_info_tab_item_about)
          }
        }
      }
    }.attach()

    with(viewBinding) {
      troubleshoot.secondaryView.onThrottledClick(1000L) {
        trackButtonClick("Summary")
      }
      swipeRefresh.setOnRefreshListener {
        refreshData()
      }
    }
    // A "menuTab" extra of "additional-info" opens position 3, but only when the adapter has at
    // least four pages. A missing or other value keeps the first tab.
    val tab = intent.getStringExtra("menuTab") ?: ""
    viewBinding.apply {
      if (pagerAdapter.itemCount >= 4) {
        when (tab) {
          "additional-info" -> {
            viewPager.currentItem = 3
          }
        }
      }
    }
    // The sheet opened by openEditStoreProfile posts this result, and the store is then reloaded.
    supportFragmentManager.setFragmentResultListener("submitEditPhoneNumber", this) { _, _ ->
      viewModel.loadStoreInfo()
    }
    // Observers, loading and the permission helper are set up only with this access. Otherwise
    // nothing is loaded, and the error dialog's OK button finishes the activity.
    if (accessRepository.hasAccess("ACCESS_MENU_STORE_INFO")) {
      // Any change in logo removability rebuilds the options menu.
      viewModel.logoRemovable.observe(this) {
        invalidateOptionsMenu()
      }
      viewModel.storeLiveData.observe(this) {
        setupShareIcon()
      }
      // The store's header (its name and description) is bound by the observer's kind 2.
      viewModel.storeLiveData.observe(this, app.storeinfo.ui.StoreInfoObserver(this, 2)::invoke)
      // PRO is stopped here, once the screen is wired and before the first load is requested.
      performanceTrackerController.stopTrace(AnalyticsPlatform.PRO, getFirstSuccessLoadHistory(), "Store Info", trackingId)
      viewModel.loadStoreInfo()
      // The helper holds the activity only through a WeakReference.
      permissionHelper = PermissionRequester(WeakReference(this))
    } else {
      ConfirmDialog(
        this,
        2,
        getString(R.string.menu_authorization_error),
        getString(R.string.menu_authorization_error_desc)
      ).apply {
        setPositiveButton(getString(R.string.ok_label)) {
          finish()
        }
      }.showCancelable(false)
    }
  }

  /**
   * The share item is shown only when the "share" flag is on, which defaults to true. Both icons
   * are tinted black.
   */
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_store_info, menu)
    menu?.findItem(R.id.share)?.isVisible =
      featureFlagRepository.isEnabled("share", true)
    menu?.findItem(R.id.share)?.icon?.setTint(ContextCompat.getColor(this, R.color.color_black_blibli))
    menu?.findItem(R.id.menu_store_info_summary)?.icon?.setTint(ContextCompat.getColor(this, R.color.color_black_blibli))
    return true
  }

  /**
   * Removes the picker's compressed files and drops the helper and binding; viewBinding must not
   * be read after this.
   */
  override fun onDestroy() {
    super.onDestroy()
    ImageCompressor.deleteCompressedImages("STORE_INFO_FOLDER")
    permissionHelper = null
    _viewBinding = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.share -> {
        trackButtonClick("Share")
        Navigator.shareApp(this)
        true
      }
      // Opens a general web view at the configured URL, filled with the store-name slug and the
      // store id.
      R.id.menu_store_info_summary -> {
        val storeInfo: StoreInfoUIModel? = viewModel.storeLiveData.value
        val shareURL = shareUrlFormat
        // Store name as a URL slug: letters, digits and spaces only, spaces collapsed to dashes
        val storeName = storeInfo?.storeName.orEmpty().replace("[^A-Za-z0-9 ]".toRegex(), "")
          .trim()
          .replace(" +".toRegex(), "-")

        // For a store named "Toko Maju & Jaya!", the slug steps give "Toko Maju  Jaya", then
        // "Toko-Maju-Jaya". With no store loaded, the name is empty and the id is null.
        Navigator.openWebView(
          this,
          WebViewRouteArguments(
            target = "general",
            url = shareURL.format(storeName, storeInfo?.storeId)
          )
        )

        return true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Results go to the base first, then to permissionHelper, which is null when access was denied.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  /**
   * An open-screen event is sent on every resume, not only the first.
   */
  override fun onResume() {
    super.onResume()
    NotificationHelper.sendTrackerModel(this, createOpenScreenModel)
  }

  /** As the activity's own observer of the same value: the menu is built again. */
  override fun onLogoRemovableChanged(isRemovable: Boolean?) = invalidateOptionsMenu()

  /** The legal page's NIB banner: the upload sheet, on the page that shows the banner (CloseIconClickListener kind 8). */
  override fun showNibDrawer() {
    // Does nothing when no StoreInfoFragment currently holds a nib binding; otherwise only the
    // first one that does is used.
    supportFragmentManager.fragments.filterIsInstance<StoreInfoFragment>().firstOrNull { it.nibBinding != null }
      ?.let { CloseIconClickListener(it, 8).onClick(it.requireView()) }
  }

  /**
   * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
   */
  override fun onPicPhoneNumberClick(context: Context, phoneNumber: String?) =
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))

  /** The phone row's edit link: the edit sheet, whose "submitEditPhoneNumber" result onCreate's listener takes. */
  override fun openEditStoreProfile(activity: FragmentActivity?, storeInfo: StoreInfoUIModel) {
    // The sheet receives the current phone number and whether the seller is international.
    EditPhoneNumberFragment().apply {
      arguments = bundleOf("phoneNumber" to storeInfo.phoneNumber, "internationalSeller" to loginSessionRepository.isInternationalSeller)
    }.show(supportFragmentManager, EditPhoneNumberFragment::class.java.name)
  }

  /**
   * Paired with dismissLoadingSwipeRefresh, which hides the spinner again.
   */
  override fun showLoadingSwipeRefresh() {
    viewBinding.swipeRefresh.isRefreshing = true
  }

}
