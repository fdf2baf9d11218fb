/*
 * Shows an order-detail web page in a web view fragment, swapping a loading shimmer and toolbar
 * for the web view as each page starts and finishes. On attach and on swipe refresh, the order
 * parameters in the current URL's query go to the view model. Its paramState then either opens the
 * native order screen for orders flagged cnc, or reloads the page with a rebuilt query when
 * package or status changed. The print-label survey flow shares pendingAction, pendingPrintResult
 * and the inherited hasPrintPdf flag: results are stored while printing and acted on in onResume.
 * The fragment also handles close URLs, settlement barcode scans, customer calls and a Compose
 * screen shown on server errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.activity

import adapter.AppViewModelFactory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.api.callback.VeltaZaWebViewPresenter
import app.core.OrderConfigPrefs
import app.order.callcustomer.CallCustomerTutorialBottomSheet
import app.router.LevelRouter
import app.webbridge.SellerWebBridge
import app.webbridge.WebViewHost

import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.order.model.OrderDetailParamUiModel
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity

import databinding.FragmentPreparedSncLabelBinding

import app.util4.orFalse
import app.util4.setGone
import app.util4.setVisible

import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import order.detail.OrderDetailWebViewViewModel
import theme.AppTheme

import org.json.JSONObject

import teldavan.PhoneCallUtil

import java.lang.ref.WeakReference

import javax.inject.Inject

class OrderDetailWebViewFragment : BaseVeltaZaWebViewFragment(), WebViewHost {

    /**
     * Set in onInitView and cleared in onDestroyView; the binding getter throws in between, so
     * callbacks that can arrive after the view is gone check _binding first.
     */
    private var _binding: FragmentPreparedSncLabelBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: VeltaZaWebViewPresenter

    @Inject
    lateinit var orderConfigRepository: OrderConfigPrefs

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Created lazily from the injected factory, so it must not be read before injection has run.
     */
    private val viewModel: OrderDetailWebViewViewModel by viewModels { viewModelFactory }

    private var permissionRequest: PhoneCallUtil? = null
    private var tutorialBottomSheet: CallCustomerTutorialBottomSheet? = null

    /**
     * A print-label command held back until the PDF has printed; onResume replays it.
     */
    private var pendingAction: String? = null
    /**
     * Raw print result saved by setPrintLabelResult and parsed in onResume into survey event
     * codes.
     */
    private var pendingPrintResult: String? = null
    /**
     * Stays empty until the first page finishes loading, then holds "BOPIS" or "BOSS" to pick the
     * scanner dialog strings.
     */
    var deliveryType: String = ""

    companion object {
        /**
         * Used as INITIAL_VALUE + 1 = 1, so only the first config emission is collected.
         */
        const val INITIAL_VALUE = 0

        /**
         * Matches the scanner's result in onActivityResult.
         */
        private const val REQUEST_OPEN_SETTLEMENT_QRCODE_SCANNER = 12
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, not with the passed
        // inflater and container.
        _binding = FragmentPreparedSncLabelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer stays up until handleOnPageFinished dismisses it.
        showLoadingShimmer()

        // Null params are skipped, and observing stops when the view is destroyed.
        viewModel.paramState.observe(viewLifecycleOwner) { it?.let(::applyOrderDetail) }
    }

    fun applyOrderDetail(it: OrderDetailParamUiModel) {
        // Orders flagged cnc leave the web view: the native detail screen opens and the hosting
        // activity finishes. With no context, nothing happens.
        if (it.cnc) {
            context?.let { context ->
                LevelRouter.openOrderDetail(
                    context = context,
                    orderNo = it.orderNo,
                    orderItemNo = it.orderItemNo,
                    packageId = it.packageId
                )
                (webViewActivityListener as WebViewActivity?)?.finish()
            }
        } else {
            val currentPackageId = getQueryParamFromUrl("packageId")
            val currentStatus = getQueryParamFromUrl("status")

            // The page's current packageId and status are checked against the latest params; only
            // a change triggers a reload.
            val newOrderParam = viewModel.paramState.value ?: OrderDetailParamUiModel()
            val isNewParamAppear = newOrderParam.isUpdated(currentPackageId, currentStatus)

            if (isNewParamAppear) {
                currentUri?.let { uri ->
                    showLoadingShimmer()

                    // clearQuery drops every other parameter, so for example
                    // ?orderNo=1&packageType=A&x=2 becomes just the four order parameters with the
                    // new values.
                    uri.runCatching {
                        buildUpon()
                            .clearQuery()
                            .appendQueryParameter("orderNo", it.orderNo)
                            .appendQueryParameter("orderItemNo", it.orderItemNo)
                            .appendQueryParameter("packageId", it.packageId)
                            .appendQueryParameter("status", it.status)
                            .build()
                    }.onSuccess { replacedUri ->
                        setClearHistory(true)
                        // The clear-history flag is set just before this reload, so it applies to
                        // the new URL. A build failure is only logged, and the shimmer stays up.
                        reloadNewUrl(replacedUri.toString())
                    }.onFailure { ex ->
                        appLogger.error("Failed parsing currentUri=$uri", ex)
                    }
                }
            }
        }
    }

    /**
     * A create-package-and-label command that arrives before hasPrintPdf is set is parked in
     * pendingAction and retried from onResume. Every other command shows the survey at once.
     */
    override fun handlePrintLabelCommand(command: String?) {
        // Postpone the survey until the label PDF has been printed
        if (command == "ORDER_CREATE_PACKAGE_AND_LABEL" && !hasPrintPdf) {
            pendingAction = command
            return
        }
        sellerFeedbackController.showSurvey(
            this,
            screenName = "Order Detail Page",
            source = getUrlPath(),
            eventCode = command
        )
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // Registers the bridge under the name the page's script calls; the bridge is given the
        // view lifecycle owner.
        webView?.addJavascriptInterface(
            SellerWebBridge(this, appLogger, viewLifecycleOwner),
            "SellerAndroidOrderWebViewInterface"
        )
    }

    override fun setupUploadDocumentRegexes() {
        // With no route arguments or no URL, no upload pattern is added.
        getWebViewRouteArguments()?.url?.let {
            // The initial URL is added as an upload pattern of literal text, so document upload is allowed on it.
            supportUploadDocumentRegexes += Regex(it, RegexOption.LITERAL)
        }
    }

    override fun showLoadingShimmer() {
        // While loading, the toolbar with the page title is shown in place of the web view.
        binding.layoutLoading.root.setVisible()
        binding.tToolbar.setVisible()
        binding.awvWebview.setGone()
        binding.tToolbar.title = getPageTitle()
    }

    override fun dismissLoadingShimmer() {
        // Reverses showLoadingShimmer: the web view becomes visible and the toolbar and shimmer
        // are hidden.
        binding.layoutLoading.root.setGone()
        binding.tToolbar.setGone()
        binding.awvWebview.setVisible()
    }

    override fun onInitToolbar() {
        super.onInitToolbar()
        // Hides the toolbar after base setup; showLoadingShimmer shows it again during each load.
        getToolbar()?.setGone()
    }

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        defaultDoUpdateVisitedHistory: () -> Unit
    ) {
        super.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)
        // After each history update, the selected file URIs are cleared, so picks do not carry
        // over to the next page.
        clearSelectedFileUris()
    }

    override val webViewEngineTrackerName: String get() {
        return "Order Detail Page"
    }

    override fun getScreenName(): String {
        return "Order Detail Page"
    }

    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter get() {
        return presenter
    }

    override fun getAdvancedWebView(): AdvancedWebView {
        return binding.awvWebview
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.root
    }

    override fun getToolbar(): Toolbar {
        return binding.tToolbar
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return binding.rlGeneralErrorMessage
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return binding.rlFullScreenVideo
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return binding.rlNormalScreen
    }

    override fun getPageTitle(): String {
        return context?.getString(R.string.prepared_snc_label_page_title).orEmpty()
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean =
        if (url.contains(orderConfigRepository.getCloseUrl())) {
            closeWebView()
            true
        } else {
            super.shouldOverrideUrlLoading(url)
        }

    override fun closeWebView() {
        activity?.run {
            // If this activity is the task root, the home screen is opened first so closing does
            // not leave an empty task.
            if (isTaskRoot) {
                (webViewActivityListener as WebViewActivity?)?.openHomeScreen()
            } else {
                (webViewActivityListener as WebViewActivity?)?.finish()
            }
            finish()
        }
    }

    override fun handleNortaLinFeedbackV2(status: String?) {
        // All pending print state is reset before the base feedback handler runs, so onResume will
        // not replay an older action.
        pendingAction = null
        pendingPrintResult = null
        hasPrintPdf = false

        super.handleNortaLinFeedbackV2(status)
    }

    override fun getAccessName(): String {
        return "ACCESS_MENU_ORDER"
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.order.detail.view.OrderDetailWebViewFragment"
    }

    override fun isShouldDisableSwipeRefreshLayout() = false

    override fun handleOnPageStarted() {
        // Skipped while the activity is finishing or the view is gone, because binding would
        // throw.
        if (activity?.isFinishing.orFalse().not() && _binding != null) {
            showLoadingShimmer()
        }
    }

    override fun handleOnPageFinished() {
        super.handleOnPageFinished()

        if (activity?.isFinishing.orFalse().not() && _binding != null) {
            dismissLoadingShimmer()
            // Re-reads the package type config on every finished page. If the config value
            // contains the page's packageType (config lists "A", URL has packageType=A),
            // deliveryType becomes "BOPIS"; otherwise it becomes "BOSS".
            this.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                orderConfigRepository
                    .observeOrderDetailPackageTypeConfig().take(INITIAL_VALUE + 1)
                    .collect {
                        deliveryType = if (it.contains(packageType)) {
                            "BOPIS"
                        } else {
                            "BOSS"
                        }
                    }
            }
        }
    }

    override fun onSwipeRefresh() {
        super.onSwipeRefresh()
        // After the base refresh, the params are re-read from the URL so the view model can fetch
        // the order again.
        reloadOrderDetail()
    }

    override fun setPrintLabelResult(result: String?) {
        // Only records the result; the survey waits for onResume after printing, under the V2
        // command.
        pendingAction = "ORDER_CREATE_PACKAGE_AND_PRINT_LABEL_V2"
        pendingPrintResult = result
    }

    // Handle WebView Action Command Result
    override fun onResume() {
        super.onResume()

        // Nothing happens until hasPrintPdf is set. A stored print result takes priority over a
        // plain pending action.
        if (hasPrintPdf) {
            if (!pendingPrintResult.isNullOrBlank()) {
                val data = pendingPrintResult
                // State is cleared before parsing, so a later resume cannot show the same survey
                // again.
                pendingAction = null
                pendingPrintResult = null
                hasPrintPdf = false

                if (!data.isNullOrBlank()) {
                    val response = viewModel.parseOrderEvent(data)

                    // The survey is shown only when both eventCodes and recurringEventCodes are
                    // non-empty; otherwise the empty one is logged.
                    if (response.eventCodes.isEmpty()) {
                        appLogger.info("order create package label event codes parsed is empty")
                    } else if (response.recurringEventCodes.isEmpty()) {
                        appLogger.info("order create package label recurring event codes parsed is empty")
                    } else {
                        sellerFeedbackController.showSurvey(
                            this,
                            screenName = "Order Detail Page",
                            source = getUrlPath(),
                            eventCode = null,
                            blockEventCodes = response.eventCodes,
                            recurringEventCodes = response.recurringEventCodes
                        )
                    }
                }
            } else if (!pendingAction.isNullOrBlank()) {
                // hasPrintPdf is now true, so handlePrintLabelCommand shows the survey instead of
                // parking the command again.
                handlePrintLabelCommand(pendingAction)
            }
        }
    }

    override fun allowToChooseMultipleFile(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requests params as soon as the fragment is attached. If there is no usable URI yet,
        // nothing is sent.
        reloadOrderDetail()
    }

    /**
     * Missing query parameters become empty strings. The params are always updated, but status "X"
     * skips the order fetch.
     */
    fun reloadOrderDetail() {
        currentUri?.let { uri ->
            val orderNo = uri.getQueryParameter("orderNo").orEmpty()
            val orderItemNo = uri.getQueryParameter("orderItemNo").orEmpty()
            val packageId = uri.getQueryParameter("packageId").orEmpty()
            val status = uri.getQueryParameter("status").orEmpty()

            viewModel.updateParams(orderNo, orderItemNo, packageId, status)
            if (status != "X") {
                viewModel.getOrderDetail(orderNo = orderNo, orderItemNo = orderItemNo)
            }
        }
    }

    /** The loaded order's package type: the page URL's "packageType" parameter (the config lists the pick-up ones). */
    private val packageType: String
        get() = getQueryParamFromUrl("packageType")

    /**
     * Reads the parameter through webViewUrlUtil from the current URL and the URL in the
     * arguments.
     */
    private fun getQueryParamFromUrl(param: String): String {
        return webViewUrlUtil.getQueryParameter(getCurrentUrl(), getUrlFromArguments(), param)
    }

    override fun showSettlementScanDialog() {
        // The match on "BOPIS" ignores case. Any other value, including the empty value before the
        // first page finishes, gets the BOSS title and message.
        LevelRouter.startBarcodeScanner(
            this,
            REQUEST_OPEN_SETTLEMENT_QRCODE_SCANNER,
            title = context?.getString(
                if (deliveryType.equals(
                    "BOPIS",
                    ignoreCase = true
                )
            ) R.string.scan_barcode_message_bopis else R.string.scan_barcode_message_boss),
            message = context?.getString(
                if (deliveryType.equals(
                    "BOPIS",
                    ignoreCase = true
                )
            ) R.string.scan_barcode_desc_bopis else R.string.scan_barcode_desc_boss)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_OPEN_SETTLEMENT_QRCODE_SCANNER -> {
                // A missing result, such as a cancelled scan, is sent as an empty string.
                val scanResult = data?.getStringExtra("scanResult")
                // JSONObject.quote turns the result into a valid quoted JS string. The
                // window.order check skips the call on pages without that handler.
                webView?.evaluateJavascript(
                    "window.order && window.order.onSettlementScanResult(" +
                        JSONObject.quote(scanResult.orEmpty()) + ")"
                ) {
                    appLogger.info("evaluated on settlement scan result with result ${scanResult.orEmpty()}")
                }
            }
            // Reloads the order only when the result is RESULT_OK.
            123 -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadOrderDetail()
                }
            }
        }
    }

    override fun callCustomer(phoneNumber: String?) {
        val context = context
        // A null context or a null number does nothing.
        if (context == null || phoneNumber == null) return
        if (context.packageManager.hasSystemFeature("android.hardware.telephony")) {
            // Only the last space-separated token is dialled: "Phone: 0812345" becomes "0812345".
            val number = (phoneNumber.split(" ")).last() as String
            permissionRequest = PhoneCallUtil(
                null,
                WeakReference(this),
                number,
                "launchFromFragment",
                getString(R.string.label_yes),
                getString(R.string.label_no)
            )
            // The permission result comes back through onRequestPermissionsResult with request
            // code 2.
            permissionRequest?.checkCallPermission()
        } else if (isSafeToDoTransaction() && phoneNumber.isNotBlank()) {
            tutorialBottomSheet?.dismiss()
            tutorialBottomSheet = null
            val bottomSheet = CallCustomerTutorialBottomSheet.newInstance(phoneNumber)
            tutorialBottomSheet = bottomSheet
            bottomSheet.show(parentFragmentManager, "CallCustomerTutorialBottomSheet")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the helper that holds this fragment's call state once the fragment itself is
        // destroyed.
        permissionRequest = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // State may already be saved at this point, so the sheet is dismissed allowing state loss.
        tutorialBottomSheet?.dismissAllowingStateLoss()
        tutorialBottomSheet = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Code 2 is treated as the call-permission request and goes to the stored PhoneCallUtil.
        if (requestCode == 2) {
            permissionRequest?.onRequestPermissionsResult(grantResults)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
        defaultOnReceivedHttpError: () -> Unit
    ) {
        super.onReceivedHttpError(view, request, errorResponse, defaultOnReceivedHttpError)

        // A null request gives the string "null", which fails the URL check below.
        val currentUrl = request?.url.toString()

        // Only an HTTP 500 on a package-detail URL, for a logged-in user with a live view, swaps
        // the web view for Compose content.
        if (_binding != null &&
            currentUrl.contains("order/order/package-detail") &&
            errorResponse != null &&
            errorResponse.statusCode == 500 &&
            loginSessionRepository.isLoggedIn()) {

            binding.layoutLoading.root.setGone()
            binding.awvWebview.setGone()
            binding.tToolbar.setVisible()

            val containerView = binding.containerView
            containerView.setVisible()
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive onDestroyView.
            containerView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            viewLifecycleOwner.lifecycleScope.launch {
                containerView.setContent {
                    AppTheme {
                        PreviewContent()
                    }
                }
            }
        }
    }

    // Null when the URL cannot be parsed or is about:blank
    val currentUri: Uri?
        get() {
            val url = webViewUrlUtil.getActualUrl(getCurrentUrl(), getUrlFromArguments())
            // The check compares the URI's string form with "about:blank".
            return url.takeIf { it?.toString() != "about:blank" }
        }
}
