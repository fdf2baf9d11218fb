/*
 * Shows one voucher's detail page as three swipeable tabs, built from either a voucher id or a
 * parcelable voucher model taken from the launching intent. onCreate picks the source, and
 * initViews builds the pager and tab headers from whichever is present. The options menu is
 * trimmed in onPrepareOptionsMenu by access rights, feature flags, the stop mark on the model and
 * voucherDetailInformation, a field that code outside this file assigns. Edit and copy actions
 * return through onActivityResult, which reloads the pager's presenters, and every resume sends a
 * page-view event naming the current tab.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl.voucher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.promotion.PromoPagerAdapter
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailInformationUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailParamModel
import app.databinding.ToolbarTabBaseBinding as ToolbarTabViewPagerBinding
import app.dialog4.WarningDialog
import app.util4.gone
import app.util4.longOrZero
import extensions.sendTrackerModel
import featureflag.FeatureFlagRepository
import app.accessibility.newVoucherFragment
import fragmentfactory.newVoucherProductListFragment
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.product.ui.PromoTabSelectedListener as TabSelectedHandler
import navigation.VoucherRouter
import app.main.PageChangeListener
import permission.PermissionHelper
import app.voucher.VoucherDetailPresenter
import promoview.PromoScreen
import app.router2.Router
import app.binding3.TextPairBinding
import app.promotion.voucher.ProductTabFragment as AdditionalVoucherTabFragment
import voucherdetail.VoucherDetailListener
import app.promotion.voucher.DiscountTab as VoucherFragment
import app.promotion.voucher.VoucherProductListFragment
import com.midarix.blibli.mta.root.R

class VoucherDetailActivity : BaseActivity(), PromoScreen {
  override fun getScreenName(): String = "Seller Voucher Detail Page"
  @Inject
  lateinit var presenter: VoucherDetailPresenter

  @Inject
  lateinit var featureFlagRepository: FeatureFlagRepository

  private lateinit var viewBinding: ToolbarTabViewPagerBinding

  /**
   * Only set when the intent has no "voucherDetailId" extra, so in the id path it stays null and
   * menu actions fall back to voucherId.
   */
  var voucherParam: VoucherDetailParamModel? = null
  private var voucherId: String? = null

  private lateinit var voucherDetailPagerAdapter: PromoPagerAdapter
  private var optionsMenu : Menu? = null
  /**
   * Null until assigned elsewhere; edit, calendar sync and several menu visibility checks read it,
   * and the calendar item does nothing while it is null.
   */
  var voucherDetailInformation: VoucherDetailInformationUiModel? = null
  /**
   * Flips to true on the first trackPageView so only that event carries the caller's entry point.
   */
  private var isEntryPointSet = false

  /**
   * The id extra wins: when "voucherDetailId" is present the parcelable model is never read, even
   * if the intent carries one too.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    if (intent.hasExtra("voucherDetailId")) {
      voucherId = intent.getStringExtra("voucherDetailId")
    } else {
      voucherParam = intent.getParcelableExtra("voucherDetailModel")
    }
    super.onCreate(savedInstanceState)
    // Built after super.onCreate; its result callback is fed only from onRequestPermissionsResult
    // for request code 7.
    permissionHelper3 = PermissionHelper(
        WeakReference(this),
        successListener = VoucherDetailListener(this, 1),
        failureListener = VoucherDetailListener(this, 2),
        mode = "modeRemove"
    )
  }

  /**
   * Both branches build the same three tabs, keyed by the id or by the model's voucher code. The
   * model branch also sets the toolbar title and invalidates the menu so onPrepareOptionsMenu runs
   * again with voucherParam known.
   */
  override fun initViews() {
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_voucher_detail)
    setSupportActionBar(viewBinding.toolbar)
    // The overflow icon is tinted white explicitly, since the toolbar from the binding does not do
    // it here.
    viewBinding.toolbar.overflowIcon?.setTint(ContextCompat.getColor(this, R.color.white))
    val id = voucherId
    if (id != null) {
      // Tab order matters: setupTabs hides the count on indexes 0 and 2, and setTabCount writes
      // only to index 1, so reordering this list moves the count.
      val fragments = arrayListOf<Any>(
          newVoucherFragment(id),
          AdditionalVoucherTabFragment().apply { arguments = Bundle().apply { putString("voucherCode", id) } },
          newVoucherProductListFragment(id)
      )
      voucherDetailPagerAdapter = PromoPagerAdapter(supportFragmentManager, fragments)
      viewBinding.viewPager.adapter = voucherDetailPagerAdapter
    } else {
      viewBinding.toolbar.title = voucherParam?.voucherName
      invalidateOptionsMenu()
      voucherParam?.voucherCode?.let { voucherCode ->
        val fragments = arrayListOf<Any>(
            newVoucherFragment(voucherCode),
            AdditionalVoucherTabFragment().apply { arguments = Bundle().apply { putString("voucherCode", voucherCode) } },
            newVoucherProductListFragment(voucherCode)
        )
        voucherDetailPagerAdapter = PromoPagerAdapter(supportFragmentManager, fragments)
        viewBinding.viewPager.adapter = voucherDetailPagerAdapter
      }
    }
    setupTabs()
  }

  override fun isAboutUsScreen(): Boolean = true

  /**
   * Chooses the title by the fragment's runtime type; any other type gets an empty title.
   */
  fun getTabTitle(f: Fragment): String {
    return when (f) {
      is VoucherFragment -> getString(R.string.rv_voucher_short_title)
      is VoucherProductListFragment -> getString(R.string.voucher_detail_list_product)
      is AdditionalVoucherTabFragment -> getString(2131954312)
      else -> ""
    }
  }

  /**
   * Reads the adapter item at the pager's current position, so the result follows swipes and tab
   * taps.
   */
  fun getCurrentTabTitle(): String {
    val currentTabPos = viewBinding.viewPager.currentItem
    return getTabTitle((voucherDetailPagerAdapter.items as List<*>)[currentTabPos] as Fragment)
  }

  /**
   * Acts on the menu saved in onCreateOptionsMenu; before that it is null and nothing changes.
   */
  fun hideEditAndStopMenuItems() {
    optionsMenu?.findItem(R.id.menu_edit)?.isVisible = false
    optionsMenu?.findItem(R.id.menu_stop)?.isVisible = false
  }

  /**
   * setupWithViewPager creates one tab per adapter item. Each tab's default label is then replaced
   * by a two-text custom view: secondText holds the title and firstText holds the count.
   */
  fun setupTabs() {
    viewBinding.tabs.setupWithViewPager(viewBinding.viewPager)
    viewBinding.tabs.setInlineLabel(true)
    val tabSelectedListener = TabSelectedHandler(this, 6)
    viewBinding.tabs.addOnTabSelectedListener(tabSelectedListener)
    val tabCount = viewBinding.tabs.tabCount
    for (i in 0 until tabCount) {
      val tabTitle = getTabTitle((voucherDetailPagerAdapter.items as List<*>)[i] as Fragment)
      viewBinding.tabs.getTabAt(i)?.apply {
        val tabTitleItem = TextPairBinding.inflate(layoutInflater)
        tabTitleItem.secondText.text = tabTitle
        // Only the tab at index 1 (the orders) shows a count (see setTabCount).
        if (i in arrayOf(0, 2)) tabTitleItem.firstText.gone()
        setCustomView(tabTitleItem.root)
      }
    }

    val listener = PageChangeListener(this, 2)
    viewBinding.viewPager.addOnPageChangeListener(listener)
  }

  /**
   * Runs from onResume. The value joins the voucher code and the source with "£". For example,
   * code "ABC" with entry point "Push" gives "ABC£Push" on the first view and "ABC£App"
   * afterwards.
   */
  fun trackPageView() {
    val trackEventModel = buildOpenScreenModel()
    trackEventModel.tab = getCurrentTabTitle()
    // Re-reads the code from the intent rather than the fields, using the same id-first order as
    // onCreate.
    var voucherCode = intent.getStringExtra("voucherDetailId")
    if (voucherCode == null) {
      val vdModel = intent.getParcelableExtra<Parcelable>("voucherDetailModel") as? VoucherDetailParamModel
      voucherCode = vdModel?.voucherCode
    }

    // The entry point is reported only on the first page view, later views report "App".
    var source = "App"
    if (!isEntryPointSet) {
      isEntryPointSet = true
      intent?.getStringExtra("entryPoint")?.let { source = it }
    }
    trackEventModel.value = voucherCode + "£" + source
    sendTrackerModel(trackEventModel)
  }

  /**
   * Finds firstText inside tab 1's custom view. A count of 5 shows "5"; nothing happens if that
   * tab or its custom view is missing.
   */
  fun setTabCount(count: Int) {
    viewBinding.tabs.getTabAt(1)?.customView?.findViewById<TextView>(R.id.firstText)?.text = count.toString()
  }

  override fun getAccessName(): String = "ACCESS_MENU_PROMOTION_VOUCHER"

  /**
   * Only RESULT_OK results act. The pager's presenters reload even when data is null, but a
   * snackbar needs non-null data.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      voucherDetailPagerAdapter.loadPresenters()
      when (requestCode) {
        // The copied voucher's name comes from the result's "voucherName" extra and fills the
        // snackbar text.
        REQUEST_COPY_VOUCHER -> {
          if (data != null) {
            val msg = getString(R.string.voucher_create_copy_success_snackbar, data.getStringExtra("voucherName"))
            showSuccessSnackbar(msg)
          }
        }
        // 1 and 2 are the edit request codes used in onOptionsItemSelected: 1 for the PENDING
        // route and 2 for the ACTIVE route.
        1, 2 -> {
          if (data != null) {
            val msg = getString(R.string.voucher_edit_success_message)
            showSuccessSnackbar(msg)
          }
        }
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.voucher_detail_menu, menu)
    // Kept for hideEditAndStopMenuItems and for the stop-mark branch of onPrepareOptionsMenu.
    optionsMenu = menu
    return true
  }

  /**
   * Each branch falls through to the superclass, whose result is returned for every item.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.menu_edit -> {
        logger.logInfo("Edit")
        // Edit only acts for PENDING or ACTIVE: the row's model, else (the id path) the loaded
        // detail information, gives the status.
        val voucherStatus = voucherParam?.voucherStatus ?: voucherDetailInformation?.voucherStatus
        // The model's code comes first and the id is the fallback; the copy, share and history
        // actions use the same order.
        val voucherCode = voucherParam?.voucherCode ?: voucherId
        // Any status other than PENDING or ACTIVE, including null, makes Edit do nothing.
        if ("PENDING" == voucherStatus) {
          VoucherRouter.openVoucherForResult(this, 1, voucherCode)
        } else if ("ACTIVE" == voucherStatus) {
          val intent = Intent(this, CreateOrEditVoucherActivity::class.java)
          // The request code travels both as an extra and as the result code, so onActivityResult
          // sees 2.
          intent.putExtra("requestCode", 2)
          intent.putExtra("voucherCode", voucherCode)
          startActivityForResult(intent, 2)
        }
      }
      R.id.menu_stop -> {
        logger.logInfo("Stop Voucher")
        // This branch only asks for confirmation; the stop itself is left to the listener given to
        // the dialog, and the dialog gets a "no" negative button.
        val builder = WarningDialog(this, getString(R.string.voucher_detail_stop_voucher_warning_message, voucherParam?.voucherName), getString(R.string.voucher_stop_button), 
            VoucherDetailListener(this, 0))
        builder.setNegativeText(getString(R.string.no))
        builder.show()
      }
      R.id.menu_copy -> {
        logger.logInfo("Copy Voucher")
        // The result returns as REQUEST_COPY_VOUCHER, which triggers the copy snackbar.
        VoucherRouter.openVoucherForResult(this, REQUEST_COPY_VOUCHER, voucherParam?.voucherCode ?: voucherId)
      }
      R.id.menu_share -> {
        logger.logInfo("Share Voucher")
        val trackModel = buildTrackEventModel("Menu", "Share Voucher")
        sendTrackerModel(trackModel)
        Router.shareVoucher(this, voucherParam?.voucherCode ?: voucherId)
      }
      R.id.menu_history -> {
        logger.logInfo("History")
        val intent = Intent(this, VoucherHistoryListActivity::class.java)
        intent.putExtra("voucherCode", voucherParam?.voucherCode ?: voucherId)
        startActivity(intent)
      }
      R.id.menu_calendar -> {
        logger.logInfo("Calendar setting")
        val userId = userSession.getUserId()
        val storeId = userSession.getStoreId()
        // The tracker event records the tab shown when the calendar item is tapped.
        val trackModel = TrackerModel(
          "buttonIconClick",
          userId,
          storeId,
          screenName,
          null,
          null,
          "Calendar setting",
          tab = getCurrentTabTitle()
        )
        sendTrackerModel(trackModel)

        // Start and end are passed as epoch milliseconds from Date.time, and a missing date is
        // handed to longOrZero.
        voucherDetailInformation?.let {
          Router.openPromoCalendarSync(
            this,
            PromoCalendarUiModel(
              "VOUCHER",
              it.voucherCode,
              it.voucherName,
              it.startDate?.time.longOrZero(),
              it.endDate?.time.longOrZero()
            ),
            createVoucherShowSellerFenviVo = false
          )
        }
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * These checks only hide items; apart from the stopping-message item, nothing here turns an item
   * back on.
   */
  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    // A model marked for stop hides edit, stop and share. Unless the voucher is expired, it shows
    // an item whose title is the stopping message, coloured red over its full length.
    if (voucherParam != null && voucherParam?.markForStop == true) {
      hideEditAndStopMenuItems()
      optionsMenu?.findItem(R.id.menu_share)?.isVisible = false
      if ("EXPIRED" != voucherParam?.voucherStatus) {
        optionsMenu?.findItem(2131363045)?.isVisible = true
        val spannable = SpannableString(getString(R.string.voucher_detail_stopping_message))
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_danger)), 0, spannable.length, 
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        optionsMenu?.findItem(2131363045)?.title = spannable
      }
    }
    // Edit needs both the access right and a seller account, and is also hidden when the loaded
    // detail's coveredByBlibli is true.
    if (!(accessChecker.hasAccess("ACCESS_FUNCTION_EDIT_PROMOTION_VOUCHER") && userSession.isSellerAccount()) 
        || voucherDetailInformation?.coveredByBlibli == true) {
      menu?.findItem(R.id.menu_edit)?.isVisible = false
    }
    if (!(accessChecker.hasAccess("ACCESS_FUNCTION_COPY_PROMOTION_VOUCHER") && userSession.isSellerAccount()) 
        || voucherDetailInformation?.coveredByBlibli == true) {
      menu?.findItem(R.id.menu_copy)?.isVisible = false
    }
    // Unlike edit and copy, stop needs no seller account.
    if (!(accessChecker.hasAccess("ACCESS_FUNCTION_STOP_PROMOTION_VOUCHER")) 
        || voucherDetailInformation?.coveredByBlibli == true) {
      menu?.findItem(R.id.menu_stop)?.isVisible = false
    }
    if (!accessChecker.hasAccess("ACCESS_FUNCTION_SEE_PROMOTION_VOUCHER_HISTORY")) {
      menu?.findItem(R.id.menu_history)?.isVisible = false
    }
    // Share needs the access right and the "share" flag, passed true as its default.
    if (!(accessChecker.hasAccess("ACCESS_FUNCTION_SHARE_PROMO_VOUCHER") && 
          featureFlagRepository.isEnabled("share", true))) {
      menu?.findItem(R.id.menu_share)?.isVisible = false
    }
    // While the detail information is null the status test is false, so only the
    // "promoCalendarSync" flag decides.
    if ("EXPIRED" == voucherDetailInformation?.voucherStatus 
      || !featureFlagRepository.isEnabled("promoCalendarSync", true)) {
      menu?.findItem(R.id.menu_calendar)?.isVisible = false
    }
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<
      String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only request code 7 reaches the permission helper; other results go only to the superclass.
    if (requestCode == 7) {
      permissionHelper3?.onPermissionResult(grantResults)
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from edit or copy sends another page view, reported with
    // the source "App".
    trackPageView()
  }

  override fun onSupportNavigateUp(): Boolean {
    // Up navigation behaves exactly like the back button.
    onBackPressed()
    return true
  }

  override val logTag: String get() = javaClass.name

  override val defaultErrorTitle: String get() =
      getString(R.string.rv_voucher_title)

  companion object {
    // The copy request code; edit uses 1 and 2, so the three stay apart in onActivityResult.
    const val REQUEST_COPY_VOUCHER = 0
  }

  /**
   * Nullable until onCreate assigns it after super.onCreate.
   */
  var permissionHelper3: PermissionHelper? = null
}
