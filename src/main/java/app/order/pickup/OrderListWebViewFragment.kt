/*
 * Shows the seller order list as a web page in a retained web view, with a native search bar, scan
 * and search buttons, and a JavaScript bridge so the page and the app can call each other.
 * Searches run as script on the already loaded page: keyword and findBy are kept as fields, and
 * evaluateSearchScript pushes them in after a page finish, a swipe refresh, a scan result, a
 * packageIds argument or a matching query parameter. Page start and finish callbacks swap a
 * loading shimmer with the normal layout. Unauthorized and maintenance states replace the web view
 * with an error sheet. The binding lives only between onInitView and onDestroyView, so the
 * binding!! accessors must be called within that window.
 */
package app.order.pickup

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding2.MultiLayoutBinding
import app.util4.orEmptyString
import app.core.OrderConfigPrefs
import app.core2.DispatchHolder
import app.errorsheet.createErrorSheet
import app.oaid.ComposeBridge
import app.order.callcustomer.CallCustomerTutorialBottomSheet
import app.order.host.OrderListHost
import app.order.host.OrderListHostCallback
import app.order.host.OrderListListener
import app.order.filter3.OrderSearchListener
import app.order.virtualphone.newVirtualPhoneFragment
import analytics.AccessMappingManager
import analytics.AppTutorialStore
import app.selritor.SelriTorBottomSheetFragment
import app.util4.onDebouncedClick
import app.util4.setGone
import app.util4.onThrottledClick
import app.util4.toBooleanOrFalse
import app.util4.setVisible
import app.webbridge.SellerWebBridge
import app.webbridge.WebViewHost
import app.util.CoreUtils
import app.api.callback.VeltaZaWebViewPresenter
import com.midarix.blibli.mta.base.root.module.main.model.OrderMenuFilterModel
import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar
import com.midarix.blibli.mta.order.R
import com.midarix.blibli.mta.order.list.view.widget.SelriTor
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import com.midarix.blibli.mta.shared.webview.view.impl.trackArgumentUrl
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import teldavan.PhoneCallUtil

/**
 * Implements the listener, host-callback, web-view-host and search-listener contracts, so the
 * activity, the bridge and the search UI all call back into this one fragment.
 */
class OrderListWebViewFragment : BaseVeltaZaWebViewFragment(), OrderListListener,
  OrderListHostCallback, WebViewHost, OrderSearchListener {

  /**
   * Handed to the base class through veltaZaWebViewPresenter; as a lateinit it throws if the base
   * reads it before injection.
   */
  @Inject
  lateinit var presenter: VeltaZaWebViewPresenter
  @Inject
  lateinit var orderConfigRepository: OrderConfigPrefs
  @Inject
  lateinit var accessRepository: AccessMappingManager
  @Inject
  lateinit var appTutorialRepository: AppTutorialStore
  /**
   * Null outside the view lifecycle; the getters below use !! and throw if they are called after
   * onDestroyView.
   */
  private var binding: MultiLayoutBinding? = null
  /**
   * Set in onAttach only when the context implements OrderListHost and cleared in onDetach;
   * several methods also cast it to MainActivity.
   */
  @JvmField var host: OrderListHost? = null
  /**
   * Replaced on each telephony dial and kept, so onRequestPermissionsResult can pass the grant
   * results to the helper that asked for them.
   */
  private var permissionHelper: PhoneCallUtil? = null
  override fun getLogName(): String
    = "com.midarix.blibli.mta.order.list.view.OrderListWebViewFragment"

  override val webViewEngineTrackerName: String
    get() = "Order List Page"
  override fun getScreenName(): String
    = "Order List Page"
  /**
   * Whether the search view is open; it decides what the scan and search buttons do, and it makes
   * a swipe refresh re-run the search instead of reloading the page.
   */
  private var searchViewState = false
  private var bottomNavigationHidden = false
  private var toolbarHidden = false

  /**
   * Current query and criterion read by evaluateSearchScript; each search path writes these first
   * and then evaluates the script.
   */
  private var keyword = ""
  private var findBy = SEARCH_BY
  /**
   * True when the route arguments carried a non-blank packageIds; page finish then applies that
   * filter, and a swipe refresh that resets the URL clears it.
   */
  private var hasPackageIds = false
  /**
   * Lets an outside caller suppress the shimmer; handleOnPageStarted resets it to false each time,
   * so a skip covers one page start.
   */
  @JvmField var skipShimmer = false
  private var pendingFlag = false
  private var callTutorialSheet: CallCustomerTutorialBottomSheet? = null
  override fun getAccessName(): String
    = "ACCESS_MENU_ORDER_ONLINE"
  override val retainedWebView: Boolean = true

  override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter
    get() = presenter

  /**
   * Each view getter casts a positional binding slot to the widget the base expects, so the layout
   * must keep this slot-to-widget mapping.
   */
  override fun getSwipeRefreshLayout(): SwipeRefreshLayout
    = binding!!.eighth as SwipeRefreshLayout

  override fun getToolbar(): Toolbar
    = binding!!.ninth as Toolbar

  override fun getAdvancedWebView(): AdvancedWebView
    = binding!!.secondary as AdvancedWebView

  override fun getNormalScreenRelativeLayout(): RelativeLayout
    = binding!!.seventh as RelativeLayout

  override fun getFullScreenVideoRelativeLayout(): RelativeLayout
    = binding!!.fifth as RelativeLayout

  override fun getErrorScreenLayout(): RelativeLayout
    = binding!!.sixth as RelativeLayout

  override fun getShouldDisableSwipeRefreshLayout(): Boolean
    = super.getShouldDisableSwipeRefreshLayout()


  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A safe cast: a context that is not an OrderListHost leaves host null, and the host-driven
    // calls then do nothing.
    host = context as? OrderListHost
  }

  override fun onDetach() {
    super.onDetach()
    host = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding stops the binding?. callers from touching a dead view.
    binding = null
    compositeDisposable?.dispose()
    // dismissAllowingStateLoss avoids the exception a plain dismiss raises after state has been
    // saved.
    callTutorialSheet?.dismissAllowingStateLoss()
    callTutorialSheet = null
  }


  override fun onInitToolbar() {
    // Requires the host to be a MainActivity; any other host type fails the cast.
    host?.let { (it as MainActivity).hideToolbarIfNeeded() }
  }

  override fun onInitView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The web search layout (variant 3): its root is the LinearLayout, the web view is the secondary slot.
    binding = MultiLayoutBinding.inflateWebViewScreen(layoutInflater)
    return binding!!.rootLinearLayout
  }

  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater
  ) {
    super.onCreateOptionsMenu(menu, inflater)
    // Clearing after super leaves this screen with no options-menu items, whatever the base or
    // activity added.
    menu.clear()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Without access the screen goes straight to the unauthorized sheet, and none of the buttons,
    // the pin prompt or the scroll listener below get wired.
    if (!accessRepository.hasAccess("ACCESS_MENU_ORDER_ONLINE")) {
      onUnauthorized(null, null)
      return
    }

    binding!!.apply {
      val btnScan = second as ImageView
      // Taps within 1000 ms count once; scan acts only while the search view is open.
      btnScan.onThrottledClick(1000L) {
        if (searchViewState) {
          onScanResult("")
        }
      }
      val btnSearch = third as ImageView
      // With search open the button closes it, which also clears the keyword and searches again;
      // otherwise it searches with the current keyword and findBy.
      btnSearch.onThrottledClick(1000L) {
        if (searchViewState) {
          setSearchViewState(false)
        } else {
          evaluateSearchScript()
        }
      }
      // The scan button starts hidden, but its handler stays attached.
      btnScan.setGone()

      val searchBar = first as GdnSearchBar
      searchBar.getViewGroup().onDebouncedClick {
        retryLoadUrl()
      }
      // The result of updateSearchView becomes the new state and goes through setSearchViewState,
      // so closing by touch also clears the query.
      searchBar.setOnTouchActionUp {
        searchViewState = searchBar.updateSearchView()
        setSearchViewState(searchViewState)
      }
      // The bar's search action takes no argument; the query is the bar's text.
      searchBar.setSearchAction {
        onSearchTextChanged(searchBar.getText())
      }
    }

    showLoadingShimmer()

    // A packageIds argument with any non-blank text marks the list for filtering once the page has
    // loaded.
    if (!getExtraFromArguments()["packageIds"].orEmptyString().isBlank()) {
      hasPackageIds = true
    }

    // Pinning a widget needs API 26, so older devices never see the SelriTor prompt.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context?.apply {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val componentName = ComponentName(this, SelriTor::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        val isNotExist = appWidgetIds.isEmpty()

        val isReminderEnabled = featureFlagRepository.isEnabled(
          "featureFlagReminderSelriTor", true
        )
        // Milliseconds since the stored time are divided by 86400000 into whole days, and the
        // result must exceed the configured period. For example, 3.5 days elapsed gives 3, which
        // passes a period of 2 but not one of 3. abs turns a negative difference positive.
        val isOrderPeriodExpired = Math.abs(
          System.currentTimeMillis() - loginSessionRepository.getLong(
            "lastSelriTorSeen"
          )
        ) / 86400000L > orderConfigRepository.reminderSelriTorPeriodInDays

        // The pin prompt is offered only when the launcher supports pinning, no SelriTor is
        // placed yet, the flag is on and the period has passed.
        if (appWidgetManager.isRequestPinAppWidgetSupported && isNotExist
          && isReminderEnabled && isOrderPeriodExpired
        ) {
          // Storing the time before the sheet is shown restarts the period, so this flow prompts
          // at most once per period even if the sheet is dismissed.
          loginSessionRepository.putLong(
            "lastSelriTorSeen",
            System.currentTimeMillis()
          )
          // The sheet's pin action reads the widget manager and component set here.
          SelriTorBottomSheetFragment().also { it.appWidgetManager = appWidgetManager; it.componentName = componentName }
            .show(childFragmentManager, SCREEN_NAME)
        }
      }
    }

    binding?.run {
      webView?.setOnScrollChangeListener(ScrollListener(this))
    }
  }

  override fun setupJavascriptInterface() {
    super.setupJavascriptInterface()
    // Makes SellerWebBridge visible to page scripts under JS_OBJECT; the bridge holds this
    // fragment as its WebViewHost, which is how page requests reach the host methods here.
    webView?.addJavascriptInterface(
      SellerWebBridge(
      this, appLogger, viewLifecycleOwner
    ), JS_OBJECT
    )
  }

  override fun canScrollToTop(): Boolean {
    return false
  }

  @Suppress("DEPRECATION")
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 13 is handled. A successful result with a scanResult string becomes the
    // keyword and is searched at once, keeping the current findBy.
    when (requestCode) {
      13 -> {
        if (resultCode == Activity.RESULT_OK) {
          data?.getStringExtra("scanResult")?.let {
            keyword = it
            evaluateSearchScript()
          }
        }
      }
    }
  }

  @Suppress("DEPRECATION")
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // Code 2 goes to the helper from the last dial, which acts on the grants; a null helper drops
    // the result, and other codes go to the base.
    when (requestCode) {
      2 ->
        permissionHelper?.onRequestPermissionsResult(grantResults)
      else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
  }

  /** The order page's call request (SellerWebBridge's makeCall) dials like the list's own call button. */
  override fun callCustomer(phoneNumber: String?) = dialNumber(phoneNumber)

  override fun dialNumber(phoneNumber: String?) {
    val context = context ?: return
    phoneNumber ?: return
    if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
      // Only the first space-separated token is dialed, so "123 ext" dials "123".
      val tel = phoneNumber.split(" ").first()
      // Each call gets a new helper; the WeakReference stops it from keeping the fragment alive.
      permissionHelper = PhoneCallUtil(
        null,
        WeakReference(this),
        tel,
        "launchFromFragment",
        getString(2131953665),
        getString(2131954139)
      )
      permissionHelper?.checkCallPermission()
    } else {
      // The virtual-phone path needs a state that allows fragment transactions and a non-blank
      // number; any open sheet is dismissed first, so only one is shown.
      if (!isSafeToDoTransaction() || phoneNumber.isBlank()) return
      callTutorialSheet?.dismiss()
      callTutorialSheet = null
      callTutorialSheet = newVirtualPhoneFragment(phoneNumber).also {
        it.show(parentFragmentManager, CALL_CUSTOMER_TUTORIAL_BOTTOM_SHEET)
      }
    }
  }

  override fun onUnauthorized(
    message: String?,
    statusCode: Int?
  ) {
    // The flag is set even without a view, but the sheet, which also hides the web view, is shown
    // only while the binding exists.
    unauthorized = true
    binding?.apply {
      val btnSearch = third as ImageView
      btnSearch.setGone()
      (second as ImageView).setGone()
    }
    if (binding != null) {
      showOrderErrorSheet(
        type = 1,
        statusCode = statusCode,
        message = message
      )
    }
  }

  override fun onMaintenance() {
    // Stops the shimmer and shows the maintenance sheet in place of the web view.
    maintenance = true
    dismissLoadingShimmer()
    showOrderErrorSheet(
      type = 2,
      statusCode = null,
      message = null
    )
  }

  override fun showLoadingShimmer() {
    // The shimmer and the normal layout are swapped as a pair, and dismissLoadingShimmer reverses
    // exactly that pair.
    binding!!.run {
      ((fourth) as DispatchHolder).linearLayout.setVisible()
      (seventh as RelativeLayout).setGone()
    }
  }

  override fun dismissLoadingShimmer() {
    binding?.run {
      ((fourth) as DispatchHolder).linearLayout.setGone()
      (seventh as RelativeLayout).setVisible()
    }
  }

  override fun onSwipeRefresh() {
    // There are three cases. With search open, the script re-runs and the spinner stops at once,
    // since no page loads. A URL with packageIds is reset to the default and reloaded without the
    // filter. Anything else uses the base reload.
    when {
      searchViewState -> {
        appLogger.t(
          "swipe refresh on search view with keyword $keyword" +
              " & findBy $findBy"
        )
        evaluateSearchScript()
        dismissLoadingSwipeRefresh()
      }
      url.contains("packageIds") -> {
        resetUrlToDefault()
        hasPackageIds = false
        super.onSwipeRefresh()
      }
      else -> {
        super.onSwipeRefresh()
      }
    }
  }

  override fun handleOnPageStarted() {
    // No shimmer while the activity is finishing, the view is gone, the general error is showing
    // or skipShimmer is set.
    if (!activity?.isFinishing.toBooleanOrFalse() && binding != null
      && !showedGeneralError && !skipShimmer
    ) {
      showLoadingShimmer()
    }

    // Reset on every page start, whether or not the shimmer was shown.
    skipShimmer = false
  }

  override fun handleOnPageFinished() {
    if (!activity?.isFinishing.toBooleanOrFalse() && binding != null) {
      dismissLoadingShimmer()
      val extras = getExtraFromArguments()
      // The filter runs in a view-scoped coroutine once the view lifecycle is started, so it is
      // dropped if the view is destroyed first.
      if (hasPackageIds) {
        // Apply filter runs when the order list has been finished loaded
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { applyFilter(extras) }
      }
      // Each configured identifier name is looked up as a query parameter of the loaded URL. Each
      // match sets keyword and findBy and runs a search, so with several matches the last one
      // leaves its values, and a blank name falls back to SEARCH_BY.
      val settlementInfoList = orderConfigRepository.getListIdentifierName()
      settlementInfoList.forEach { settlementInfo ->
        Uri.parse(url).getQueryParameter(settlementInfo)?.let {
          keyword = it
          findBy =
            if (settlementInfo.isBlank()) SEARCH_BY else settlementInfo
          evaluateSearchScript()
        }
      }

      // Runs the search once more with whatever keyword and findBy now hold, after every page
      // finish.
      viewLifecycleOwner.lifecycleScope.launch {
        collectUpdates()
      }
    }
  }

  override fun shouldOverrideUrlLoading(url: String): Boolean {
    // Pattern.matches needs the whole URL to match the configured pattern; a matching URL is never
    // overridden, so it loads in the web view.
    val is2HdParcel =
      Pattern.matches(orderConfigRepository.getTwoHDLogisticOption(), url)
    return !is2HdParcel && super.shouldOverrideUrlLoading(url)
  }

  override fun showGeneralErrorLayoutWebView() {
    super.showGeneralErrorLayoutWebView()
    dismissLoadingShimmer()
    // Also turns off pull-to-refresh while the error layout is shown.
    binding!!.run {
      (secondary as AdvancedWebView).setGone()
      (eighth as SwipeRefreshLayout).isEnabled = false
    }
  }

  override fun reloadWebView() {
    // Loads the current url field, which resetUrlToDefault may have replaced.
    webView?.loadUrl(url)
  }

  /**
   * Recreation waits until the hosting activity is started; then the activity is recreated, as the base does for its
   * web view activity.
   */
  override fun recreateWebView() {
    (activity as? OrderListHost)?.let { host ->
      (host as MainActivity).lifecycleScope.launchWhenStarted {
        host.recreate()
      }
    }
  }

  override fun resetScrollPosition() {
    webView?.let { CoreUtils.scrollToTop(it) }
  }

  override fun onSearchTextChanged(query: String?) {

  }

  override fun handleShowBottomNavigation() {
    host?.let { (it as MainActivity).showBottomNavigation() }
    bottomNavigationHidden = false
  }

  override fun handleNortaLinFeedbackV2(deeplinkUrl: String?) {
    viewLifecycleOwner.lifecycleScope.launch {
      // Tracks the deeplink, with null passed as empty text, in a coroutine that is cancelled with
      // the view.
      trackArgumentUrl(deeplinkUrl.orEmpty())
    }
  }

  override fun toggleToolbarVisibility(isShow: Boolean) {
    // Acts only when the parent fragment is a DashboardFragmentFactory; otherwise only
    // toolbarHidden changes.
    val mainHost = parentFragment as? DashboardFragmentFactory
    if (isShow) mainHost?.getToolbarFragment()?.hide()
    else mainHost?.getToolbarFragment()?.show()
    toolbarHidden = !isShow
  }

  override fun handleHideBottomNavigation() {
    host?.let { (it as MainActivity).hideBottomNavigation() }
    bottomNavigationHidden = true
  }

  override fun onScanResult(result: String?) {

  }

  override fun onHideLoading() {

  }

  override fun onShowLoading() {

  }

  override fun applyOrderFilter(orderMenuFilterModel: OrderMenuFilterModel?) {
    // Passes the filter model, null included, to ComposeBridge without touching the page.
    ComposeBridge.onFilterModelChanged(orderMenuFilterModel)
  }

  private fun showOrderErrorSheet(
    type: Int,
    statusCode: Int?,
    message: String?
  ) {
    // The sheet is added with commit, which throws if it is called after state has been saved.
    val errorSheet = createErrorSheet(
      type = type,
      listener = null,
      isShowErrorNoteView = false,
      screenName = SCREEN_NAME,
      message = message,
      statusCode = statusCode,
      actionType = 1
    )
    childFragmentManager.beginTransaction().add(
      R.id.content_container,
      errorSheet,
      null
    ).commit()
    // Swaps the web view for the container that holds the sheet.
    binding?.run {
      (secondary as AdvancedWebView).setGone()
      (tertiary as FragmentContainerView).setVisible()
    }
  }

  /**
   * Public so callers outside can open or close search. Closing clears the bar text, resets the
   * criterion to SEARCH_BY and then searches with the empty keyword once the view is started.
   */
  fun setSearchViewState(isSearchVisible: Boolean) {
    searchViewState = isSearchVisible
    binding!!.run {
      (first as GdnSearchBar).setSearchViewState(searchViewState)
      if (!searchViewState) {
        keyword = ""
        findBy =
          if ("".isBlank()) SEARCH_BY else ""
        (first as GdnSearchBar).setText(keyword)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
          searchOrders(keyword, findBy)
        }
      }
    }
  }

  override fun searchOrders(keyword: String, findBy: String) {
    // Returns early because viewLifecycleOwner throws while no view exists.
    if (view == null) return
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      renderOrderList(
        keyword,
        findBy
      )
    }
  }

  fun startOrderListOnboarding() {
    // Deferred until the view lifecycle is started, and dropped if the view is destroyed first.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      startOnboarding()
    }
  }

  /** Runs the order search for [keyword] by [findBy] on the loaded page, as the other search entry points do. */
  private fun renderOrderList(keyword: String, findBy: String) {
    this.keyword = keyword
    this.findBy = findBy
    evaluateSearchScript()
  }

  /** Asks the page to start its order-list onboarding (the script CentralizedOrderFragment runs too). */
  private fun startOnboarding() {
    webView?.evaluateJavascript("window.order && window.order.startOnboarding()") { onOnboardingResult(it) }
  }

  /** The page's answer to startOnboarding(): logged, as this fragment's other script results are. */
  fun onOnboardingResult(result: String?) {
    appLogger.t("evaluated start onboarding with result $result")
  }

  /**
   * With the flag on (it defaults to true), only the keyword goes to combinedSearchOrder; with it
   * off, searchOrder also gets findBy. The window.order guard turns the call into nothing on pages
   * without that object. JSONObject.quote escapes the text, so a"b is sent as "a\"b". A null
   * webView skips the call.
   */
  private fun evaluateSearchScript() {
    // Arguments are passed as JSON-quoted JavaScript string literals
    if (featureFlagRepository.isEnabled(
        "featureFlagOrderSearchWithoutCriteria", true
      )
    ) {
      webView?.evaluateJavascript(
        "window.order && window.order.combinedSearchOrder(${JSONObject.quote(keyword)})"
      ) {
        appLogger.t("evaluated combined search order with keyword $keyword")
      }
    } else {
      webView?.evaluateJavascript(
        "window.order && window.order.searchOrder(${JSONObject.quote(keyword)}, ${JSONObject.quote(findBy)})"
      ) {
        appLogger.t(
          "evaluated search order with keyword $keyword" +
              " and findBy $findBy"
        )
      }
    }
  }

  /**
   * Runs the order search again on the loaded page with the current keyword and criterion (the body of
   * RefreshOrdersCoroutine, this fragment's coroutine that re-runs the search script with its current state).
   */
  fun collectUpdates() {
    evaluateSearchScript()
  }

  /**
   * The packageIds argument narrows the loaded list: it becomes the search keyword under the default criterion and the
   * search runs, as CentralizedOrderFragment prefills its search from the same argument.
   */
  private fun applyFilter(extras: Map<String, String?>) {
    // A missing packageIds gives an empty keyword.
    keyword = extras["packageIds"].orEmpty()
    findBy = SEARCH_BY
    evaluateSearchScript()
  }

  fun resetUrlToDefault() {
    appLogger.t("swipe refresh on url with packageIds, will reset url to default")
    // The base URL plus the settlement-info path replaces the whole URL, so any packageIds query
    // is gone on the next load.
    url = "${environmentSettingsRepository.baseUrl()}${orderConfigRepository.getSettlementInfo()}"
  }

  companion object {

    /** The order list page for [arguments], read back by the web view base under "webViewRouteArguments". */
    fun create(arguments: webview.WebViewRouteArguments): OrderListWebViewFragment =
      OrderListWebViewFragment().apply { this.arguments = Bundle().apply { putParcelable("webViewRouteArguments", arguments) } }

    /**
     * Default criterion, used whenever no specific identifier applies.
     */
    const val SEARCH_BY = "searchBy"
    const val SCREEN_NAME = "Order List Page"
    /**
     * Name that page scripts use to reach the bridge, so the page has to use the same name.
     */
    const val JS_OBJECT = "SellerAndroidOrderWebViewInterface"
    const val CALL_CUSTOMER_TUTORIAL_BOTTOM_SHEET = "CallCustomerTutorialBottomSheet"
    /** Read by the compiled-form listeners (ScrollListener, ReloadAction) into locals they never use; its value is not in the tree. */
    const val DEFAULT_INDEX = 0
  }
}
