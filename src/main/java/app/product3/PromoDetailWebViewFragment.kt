/*
 * Hosts a promo detail web page and adapts the toolbar, options menu and back handling to
 * whichever URL is loaded. doUpdateVisitedHistory stores each new URL, switches nativeBackEnabled
 * off on category URLs, restyles the toolbar and invalidates the menu so onCreateOptionsMenu
 * re-checks the filter item. Tapping filter calls the page's receiveFilterData and sets
 * filterPending, so the next onResume runs onBackPressed once. The view model's liveData either
 * opens the add or edit product screen with request code 500 or finishes the activity. A RESULT_OK
 * for request 500, like selectProducts, reopens the original URL with selectedProducts and closes
 * this screen.
 */
package app.product3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import app.binding.webview.CalendarBinding
import adapter.AppViewModelFactory
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import app.menu.RootMenuFragment
import app.router.LevelRouter
import app.promo2.PromoProductDetailFragment
import promotion.viewmodel.BlibliPromoDetailWebViewViewModel as PromoDetailViewModel
import app.returns.ui3.Collections
import java.util.HashMap
import com.midarix.blibli.mta.R

/**
 * Web view screen for a promo detail page. Toolbar styling, the filter menu and
 * back handling depend on the currently loaded URL; on some pages the back
 * button is delegated to the page's scripts.
 */
class PromoDetailWebViewFragment : BaseVeltaZaWebViewFragment() {
    /**
     * Set in onInitView and cleared in onDestroyView; every binding!! accessor below throws
     * outside that window.
     */
    private var binding: CalendarBinding? = null
    /**
     * Must be assigned before veltaZaWebViewPresenter is read, or the lateinit read throws.
     */
    lateinit var presenter: SellerCenterWebViewPresenter
    /**
     * Read by the viewModels factoryProducer only on the view model's first access, so it must be
     * assigned before then.
     */
    lateinit var productSelector: AppViewModelFactory
    val viewModel: PromoDetailViewModel by viewModels(
        factoryProducer = {
            productSelector
        },
    )

    /**
     * False while a category URL is loaded; then back goes to the page script and the liveData
     * product branch is skipped.
     */
    var nativeBackEnabled = true
    /**
     * Set by the filter menu item and consumed once by the next onResume.
     */
    var filterPending = false

    override fun onInitToolbar() {
        super.onInitToolbar()
        // Without this, onCreateOptionsMenu is not called and the filter item never appears.
        setHasOptionsMenu(true)
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated from the fragment's own layoutInflater without attaching to container; the
        // passed inflater is unused.
        binding = CalendarBinding.inflate(layoutInflater)

        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // onUnauthorized sets this flag; the screen then skips observing the view model.
        if (unauthorized) return

        viewModel.liveData
            .observe(viewLifecycleOwner) {
                // Example: product is true but a category URL is loaded, so nativeBackEnabled is
                // false and the else branch finishes the activity.
                if (it.product && nativeBackEnabled) {
                    val categoryName = it.categoryName
                    val categoryCode = it.categoryCode
                    val promoType = it.promoType
                    val source = it.source

                    val mode: String
                    // ADD_MODE opens the new-campaign route; any other mode opens the edit route.
                    if (it.mode == PromoDetailViewModel.ADD_MODE) {
                        mode = "org-market/selling/product/market-campaign/new"
                    } else {
                        mode = "org-market/selling/product/market-campaign/edit"
                    }

                    // Request code 500 is the one onActivityResult handles.
                    context?.let { ctx ->
                        LevelRouter.navigateForResultWithOptions(
                            context = ctx,
                            planeTextObjectId = mode,
                            params = hashMapOf(
                                PromoProductDetailFragment.SOURCE to source,
                                PromoProductDetailFragment.CATEGORY_CODE to categoryCode,
                                PromoProductDetailFragment.CATEGORY_NAME to categoryName,
                                PromoProductDetailFragment.PROMO_TYPE to promoType
                            ),
                            requestCode = 500
                        )
                    }
                }
                else {
                    activity?.finish()
                }
            }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, menuInflater)

        // The item appears only while the view model reports the current URL as the chosen screen;
        // the invalidateOptionsMenu call in doUpdateVisitedHistory re-runs this check on each URL
        // change.
        if (viewModel.isOnScreenChosen(getUrl())) {
            menuInflater.inflate(R.menu.ssc_promotion_promo_list_menu, menu)
            binding!!.tToolbar.post {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree reference once the view is gone.
        binding = null
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 500 with RESULT_OK acts; other codes and cancellations do nothing here
        // beyond super.
        when (requestCode) {
            500 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    context?.let {
                        // A missing extra is sent as an empty value rather than skipped.
                        val selectedProducts = data?.getStringExtra("selectedProducts").orEmpty()

                        val params = HashMap<String, String>()
                        params["selectedProducts"] = selectedProducts

                        // A null original URL is passed through orEmpty.
                        Collections.openUrlWithParams(it, getOriginalUrl().orEmpty(), params)

                        // Inside context?.let, so without a context neither the reopen nor the
                        // finish happens.
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.ssc_action_promo_list_filter -> {
                val script = "window.test.receiveFilterData();"
                // The script's return value is ignored; the callback only logs.
                webView?.evaluateJavascript(script) { logFilterDataCallback() }
                // Makes the next onResume act as a back press, for example after returning from a
                // screen the page opened.
                filterPending = true
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // onBackPressed runs first, then the flag clears, so one filter tap yields at most one
        // automatic back.
        if (filterPending) {
            onBackPressed()
            filterPending = false
        }
    }

    fun logFilterDataCallback() {
        appLogger.debug("evaluated receiveFilterData callback")
    }

    fun logCategoryButtonCallback() {
        appLogger.debug("evaluated categoryButtonClicked callback")
    }

    fun logSelectedProductsCallback(selectedProducts: String) {
        appLogger.debug("evaluated setSelectedProductsFromAddProduct with param $selectedProducts callback")
    }

    fun logBackButtonCallback() {
        appLogger.debug("evaluated backButtonClicked callback")
    }

    fun logDiscardChangesCallback() {
        appLogger.debug("evaluated discardChangesOptionChosen callback")
    }

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        defaultDoUpdateVisitedHistory: () -> Unit,
    ) {
        // The base history update runs before the stored URL and toolbar change.
        super.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)

        // A null url leaves the previously stored URL in place for the checks below.
        if (url != null) {
            setUrl(url)
        }

        // On category pages the page's scripts handle the back button
        val isCategoryUrl = viewModel.isCategoryUrl(getUrl())
        // Example: a category URL gives isCategoryUrl true, so nativeBackEnabled becomes false and
        // onBackPressed calls backButtonClicked in the page.
        this.nativeBackEnabled = !isCategoryUrl
        activity?.let {
            if (it is AppCompatActivity) {
                // Forces onCreateOptionsMenu to run again so the filter item tracks the new URL.
                it.invalidateOptionsMenu()
            }
        }
        // The original URL gets a white toolbar with a close icon; every other page gets a purple
        // toolbar with a back arrow.
        if (isOriginalUrl(getUrl())) {
            context?.let {
                with(binding!!) {
                    tToolbar.run {
                        setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                        setTitleTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.black_f
                            )
                        )
                        elevation = resources.getDimension(R.dimen.elevation_level_one)
                        setSubtitleTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.black_f
                            )
                        )
                        setNavigationIcon(R.drawable.ic_vector_close)
                    }
                }
            }
        } else {
            context?.let {
                with(binding!!) {
                    tToolbar.run {
                        setBackgroundColor(ContextCompat.getColor(it, R.color.purple_light))
                        setTitleTextColor(ContextCompat.getColor(it, R.color.white_f))
                        setNavigationIcon(R.drawable.ic_vector_white_back)
                        // Uses a different elevation resource from the original-URL style.
                        elevation = resources.getDimension(R.dimen.toolbar_elevation)
                    }
                }
            }
        }

    }

    override fun setupData() {
        // Data setup here only registers the script interfaces.
        setupJavascriptInterface()
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // Page scripts reach PromoJsBridge as the global object
        // BlibliPromoProductDetailJsInterface.
        webView?.addJavascriptInterface(
            PromoJsBridge(fragment = this),
            "BlibliPromoProductDetailJsInterface"
        )
    }

    override fun onBackPressed(): Boolean {
        // Checked before the original-URL test, so on a category page back always goes to the
        // script. The first two branches return true; the last returns the base result.
        return if (!nativeBackEnabled) {
            val script = "window.test.backButtonClicked();"
            webView?.evaluateJavascript(script) { logBackButtonCallback() }
            true
        } else if (isOriginalUrl(getUrl())) {
            activity?.finish()
            true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The page hands back the chosen products: the original URL is reopened with them and this screen closes.
     */
    fun selectProducts(selectedProducts: String) {
        // Without a context nothing opens and the screen stays.
        context?.let {
            Collections.openUrlWithParams(it, getOriginalUrl().orEmpty(), hashMapOf("selectedProducts" to selectedProducts))
            activity?.finish()
        }
    }

    /**
     * Pushes the selectedProducts argument into the mounted page (escaped to stay inside the quoted script string).
     */
    fun injectSelectedProducts() {
        // Returns without touching the page when the argument is absent.
        val selectedProducts = getExtraFromArguments()["selectedProducts"] ?: return
        // Backslashes are escaped first so the ones added for quotes and newlines are not doubled;
        // for example a'b becomes a\'b inside the single-quoted literal.
        val escapedProducts = selectedProducts.replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r")
        val script = "window.test.setSelectedProductsFromAddProduct('$escapedProducts');"
        webView?.evaluateJavascript(script) { logSelectedProductsCallback(selectedProducts) }
    }

    fun discardChangesOptionChosen(option: String, isOldVersion: String) {
        // Both values become single-quoted string arguments to the page's
        // discardChangesOptionChosen.
        val script = "window.test.discardChangesOptionChosen('$option', '$isOldVersion');"
        webView?.evaluateJavascript(script) { logDiscardChangesCallback() }
    }

    override fun getAccessName(): String = "ACCESS_MENU_PROMOTION_BLIBLI_PROMO"
    /**
     * Reads the lateinit presenter, so it throws until presenter is assigned.
     */
    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter get() = presenter
    override fun getAdvancedWebView(): AdvancedWebView = binding!!.awvWebview
    override fun getLogName(): String =
        "com.midarix.blibli.mta.root.module.promotion.view.impl.bliblipromo.BlibliPromoDetailWebViewFragment"
    override fun getScreenName(): String = "Market Promo Detail Page"
    override fun onUnauthorized(
        errorMessage: String?,
        httpStatusCode: Int?,
    ) {
        // Set before navigating; if this runs before onViewCreated's check, liveData observation
        // is skipped.
        unauthorized = true
        // A RootMenuFragment parent shows the error screen itself; otherwise the base handling
        // applies.
        val rootMenuFragment = if (parentFragment is RootMenuFragment) parentFragment as RootMenuFragment else null
        if (rootMenuFragment != null) {
            rootMenuFragment.navigateTo(httpStatusCode, getPageTitle(), getScreenName(), errorMessage)
        } else {
            super.onUnauthorized(errorMessage, httpStatusCode)
        }
    }

    override fun getErrorScreenLayout(): RelativeLayout = binding!!.rlGeneralErrorMessage
    /**
     * The binding's root view is the SwipeRefreshLayout itself.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding!!.root

    override fun getToolbar(): Toolbar = binding!!.tToolbar
    override fun getFullScreenVideoRelativeLayout(): RelativeLayout = binding!!.rlFullScreenVideo
    override fun getNormalScreenRelativeLayout(): RelativeLayout = binding!!.rlNormalScreen

    companion object {
        const val defaultFlag = 0
    }
}
