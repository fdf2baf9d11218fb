/*
 * Hosts a promo search page on the shared web view base and adds a search field whose debounced
 * text becomes the view model's query. doUpdateVisitedHistory filters navigation. While the promo
 * filter flag is set, only URLs that match the search pattern or start with the add-product URL
 * reach the base handler. Otherwise, URLs matching minimumAppVersion open in a new task. Live data
 * from the view model drives the options menu, and applyFilterEvent parses a filter JSON into the
 * view model and can push the chosen filter back to the page through window.test.setFilterData.
 */
package promo

import adapter.AppViewModelFactory
import app.ui.compose6.AppCompatActivityBase
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.root.module.promotion.model.bliblipromo.BlibliPromoListFilterEventUiModel
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment as BaseWebViewFragment
import app.binding.webview.CalendarBinding
import app.util4.setGone
import app.util4.setVisible
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import app.router.LevelRouter
import promotion.viewmodel.BlibliPromoSearchWebViewViewModel as PromoSearchWebViewViewModel
import app.product3.SearchJsBridge as PromoListJsInterface
import app.product3.ProductJsBridge as PromoProductDetailJsInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern
import javax.inject.Inject

class PromoSearchWebViewFragment : BaseWebViewFragment() {

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun logSetFilterDataCallback(fragment: PromoSearchWebViewFragment, filterData: String) {
            fragment.appLogger.debug("evaluated setFilterData callback with filter $filterData")
        }

        @JvmStatic
        fun logCategoryButtonCallback(fragment: PromoSearchWebViewFragment) {
            fragment.appLogger.debug("evaluated categoryButtonClicked callback")
        }
    }

    /**
     * Non-null only between onInitView and onDestroyView; every getter below uses !! and throws if
     * called outside that window.
     */
    private var binding: CalendarBinding? = null

    @Inject
    lateinit var presenter: SellerCenterWebViewPresenter

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Built through the injected factory, so viewModelFactory must be injected before viewModel is
     * first read.
     */
    private val viewModel: PromoSearchWebViewViewModel by viewModels { viewModelFactory }

    override fun getAccessName(): String {
        return "ACCESS_MENU_PROMOTION_BLIBLI_PROMO"
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.promotion.view.impl.bliblipromo.BlibliPromoSearchWebViewFragment"
    }

    override val veltaZaWebViewPresenter: SellerCenterWebViewPresenter get() {
        return presenter
    }

    /**
     * The menu is invalidated before any early return, so it is rebuilt for every history update.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, defaultDoUpdateVisitedHistory: () -> Unit) {
        (activity as? AppCompatActivityBase)?.invalidateOptionsMenu()

        // After a URL has been handed to a new task, every later update is ignored, including the
        // base handling.
        if (loadOtherPage) return

        // While filtering, a URL that neither matches the search pattern nor starts with the
        // add-product URL returns here without base handling; an add-product URL passes through.
        if (viewModel.promoFilterLiveData.value == true &&
            !Pattern.matches(splashScreenRemoteConfigRepository.promoSearchPattern, url.orEmpty()) &&
            url?.startsWith(urlRemoteConfigRepository.promoAddProductPageUrl) != true
        ) {
            return
        }

        // Search-pattern URLs, and any URL while filtering, fall through to the base handler;
        // minimumAppVersion is checked only when neither holds.
        if (Pattern.matches(splashScreenRemoteConfigRepository.promoSearchPattern, url.orEmpty())) {
            // do nothing
        } else if (viewModel.promoFilterLiveData.value == true) {
            // do nothing
        } else if (Pattern.matches(splashScreenRemoteConfigRepository.minimumAppVersion, url.orEmpty())) {
            activity?.let {
                // Opens the URL in a new task with selectedProducts explicitly null, then finishes
                // the current activity.
                LevelRouter.openNewTask(
                    it,
                    url.orEmpty(),
                    hashMapOf<String, Any?>("selectedProducts" to null)
                )
                it.finish()
            }
            // Set even when there is no activity, so this update and every later one skip the base
            // handler.
            loadOtherPage = true
            return
        }

        super.doUpdateVisitedHistory(view, url, defaultDoUpdateVisitedHistory)
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getScreenName(): String {
        return "Marketly Promo Search Page"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When unauthorized, no observers, disposable or search stream are set up.
        if (unauthorized) return
        // A disposed CompositeDisposable cannot hold new subscriptions, so a fresh one is created
        // when the view is recreated after onDestroyView.
        if (compositeDisposable == null || compositeDisposable?.isDisposed == true) {
            compositeDisposable = CompositeDisposable()
        }

        viewModel.promoFilterLiveData.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
        // The clear icon follows the category flag only while the promo filter is on.
        viewModel.categoryFilterLiveData.observe(viewLifecycleOwner) {
            if (viewModel.promoFilterLiveData.value == true) {
                setClearIconVisible(it)
            }
        }
        // A loading change rebuilds the menu, and onCreateOptionsMenu acts when loading is true.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (viewModel.promoFilterLiveData.value == true) {
                activity?.invalidateOptionsMenu()
            }
        }

        with(binding?.inputField!!) {
            // Clearing the text goes through the stream below, which sets an empty query and
            // loading false.
            setActionIconWithClick(R.drawable.ic_promo_search_feature_clear) {
                setText("")
            }
            showActionIcon()
            // text change stream of the search field, handled on the main thread
            getEditText().textChanges()
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs one second after typing stops; textChanges also emits the current text
                    // on subscribe, so the initial field content becomes the query too.
                    setSearchKeyword(it)
                }.let {
                    // Held in compositeDisposable so onDestroyView ends the subscription.
                    compositeDisposable?.add(it)
                }
        }
    }

    override fun onInitToolbar() {
        super.onInitToolbar()
        // Enables the options menu so onCreateOptionsMenu runs; only the plain toolbar is hidden,
        // and tSearch, the one getToolbar returns, stays shown.
        setHasOptionsMenu(true)
        binding!!.tToolbar.setGone()
    }

    private fun setSearchKeyword(searchQuery: CharSequence) {
        // Trims the query and sets loading to true only when the query has text left, so "  shoes
        // " gives "shoes" and true, while "   " gives "" and false.
        viewModel.apply {
            query = searchQuery.trim().toString()
            loadingLiveData.value = !query.isBlank()
        }
    }

    private fun setClearIconVisible(visible: Boolean?) {
        // A null value hides the icon, and a missing text_action_icon view is skipped.
        if (visible == true) {
            getToolbar()
                .findViewById<TextView>(R.id.text_action_icon)?.setVisible()
        } else {
            getToolbar()
                .findViewById<TextView>(R.id.text_action_icon)?.setGone()
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding!!.root
    }

    override fun getFullScreenVideoRelativeLayout(): RelativeLayout {
        return binding!!.rlFullScreenVideo
    }

    override fun getNormalScreenRelativeLayout(): RelativeLayout {
        return binding!!.rlNormalScreen
    }

    override fun getAdvancedWebView(): AdvancedWebView {
        return binding!!.awvWebview
    }

    override fun getErrorScreenLayout(): RelativeLayout {
        return binding!!.rlGeneralErrorMessage
    }

    override fun getToolbar(): Toolbar {
        return binding!!.tSearch
    }

    override fun onDestroyView() {
        // binding is cleared after super so the !! getters still work during base teardown;
        // disposing then cancels any pending debounced search.
        super.onDestroyView()
        binding = null
        compositeDisposable?.dispose()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Acts only while both flags are true. For example, once a non-blank query sets loading
        // with the filter on, the menu is inflated, and the posted block resets loading, so the
        // next rebuild inflates nothing.
        if (viewModel.promoFilterLiveData.value == true && viewModel.loadingLiveData.value == true) {
            inflater.inflate(R.menu.promo_add_product_webview_menu, menu)
            setClearIconVisible(viewModel.categoryFilterLiveData.value as Boolean?)
            val searchToolbar: View = binding!!.tSearch
            // Posted so the input field action runs after the current frame; setting loading false
            // triggers one more menu rebuild that skips this branch.
            searchToolbar.post {
                searchToolbar.findViewById<GdnInputField>(R.id.input_field)
                    ?.performAction()
                viewModel.loadingLiveData.value = false
            }
        }
    }

    override fun setupData() {
        setupJavascriptInterface()
    }

    override fun setupJavascriptInterface() {
        super.setupJavascriptInterface()
        // Both bridges get this fragment and are exposed to page scripts under these two fixed
        // names.
        webView?.addJavascriptInterface(PromoListJsInterface(this), "BlibliPromoListJsInterface")
        webView?.addJavascriptInterface(PromoProductDetailJsInterface(this), "BlibliPromoProductDetailJsInterface")
    }

    /**
     * Each parse has its own try, so a failure in one leaves the other's result and the fragment
     * keeps running; when evaluate is true a filter is sent back to the page.
     */
    fun applyFilterEvent(filterEventJSONString: String, evaluate: Boolean) {
        viewModel.apply {
            try {
                applyProductDetailFilter(filterEventJSONString)
            } catch (ex: Exception) {
                logger.error("Failed to parse promo product detail filter event json", ex)
            }

            try {
                // Empty start and end times are turned into JSON null before parsing, so
                // "promoStartTime":"" becomes "promoStartTime":null; on failure listFilterEvent
                // keeps its previous value.
                listFilterEvent = gson.fromJson(
                    filterEventJSONString
                        .replace(
                            "\"promoStartTime\":\"\"",
                            "\"promoStartTime\":null"
                        )
                        .replace(
                            "\"promoEndTime\":\"\"",
                            "\"promoEndTime\":null"
                        ),
                    BlibliPromoListFilterEventUiModel::class.java
                )
            } catch (ex: Exception) {
                logger.error("Failed to parse promo list filter event json", ex)
            }
        }

        if (evaluate) {
            // A list event whose identifyingVariable is "listing" wins; otherwise the product
            // detail event is used only while the promo filter is on; otherwise nothing is chosen.
            val filterEvent = when {
                viewModel.listFilterEvent?.identifyingVariable == "listing" -> {
                    viewModel.listFilterEvent
                }
                viewModel.promoFilterLiveData.value == true -> {
                    viewModel.productDetailFilterEvent
                }
                else -> {
                    null
                }
            }
            // A null filter or a failed serialization both yield "{}".
            val text = filterEvent?.let {
                try {
                    viewModel.gson.toJson(it)
                } catch (ex: Exception) {
                    viewModel.logger.error("failed to parse marketly promo filter event", ex)
                    null
                }
            } ?: "{}"
            // The JSON is passed as a single-quoted string argument, and the callback only logs.
            val js = "window.test.setFilterData('$text');"
            webView?.evaluateJavascript(js) { logSetFilterDataCallback(this, text) }
        }
    }

    override fun onBackPressed(): Boolean {
        // Never consumes the back press.
        return false
    }
}
