// Stays out of the build: kinds 1-5 and else of app.observer.ActionCallback (text action, voucher paging, root device check, polling stop,
// Firebase auth result, CylaRia web-view route), which nothing constructs (the only construction is kind 0, SingleEventLiveData).
// Moved here unchanged, with the 12 import lines only they used.
package app.observer

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.firebase.auth.AuthResult
import com.midarix.blibli.mta.lib.model.request.promo.MerchantVoucherFilterWebRequest
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherListResponse
import com.midarix.blibli.mta.root.module.main.model.RootDeviceVerification
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity
import featureflag.FeatureFlagRepositoryImpl
import java.util.Locale
import numbers.NumberUtils
import api.PromoApi
import app.promo.PromoRepository
import io.reactivex.rxjava3.core.Observable
import app.product.catalog.RxFunctionAdapter
import app.rentatro.CylaRiaWebViewFragment
import webviewcontract.WebViewActivityListener

import jsonutils.JsonUtils
import mainhost.NavigationHost
import polling.PollingScheduler
import pollingtask.PollingRunnable
import repository.ChatRouteMatcher
import root.RootViewModel
import session.SessionManager
import shared.CollectionUtils
import textaction.TextActionHandler
import voucherlambdas.PageLogAction
import voucherlambdas.PageMergeAction
import vouchers.VoucherPageLoader

/**
 * One callback whose behaviour is picked by kind. Target and extra are captured when it is built,
 * and value arrives at each call. Kinds 1 to 5 have their own branches, and any other kind takes
 * the else branch.
 */
class ActionCallbackUnbuiltKinds(val kind: Int, val target: Any?, val extra: Any?) : (Any?) -> Any? {

    /**
     * Each branch casts value, target and extra to the types its kind expects, so mismatched
     * captured values fail with a ClassCastException only when invoked.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val text = value as String
                TextActionHandler.handleText(target as String, extra as TextActionHandler, text)
            }
            2 -> {
                val response = value as PartnersRestListResponse<*>
                val loader = target as VoucherPageLoader
                val content = response.content
                val list = CollectionUtils.toArrayList(content ?: emptyList<Any?>())
                val metaData: MetaData? = response.metaData
                var total = NumberUtils.orZero(metaData?.totalItems)
                // The reported total is capped at the loader's maxItems before deciding whether
                // more pages are needed.
                val maxItems = loader.maxItems as Int
                if (total > maxItems) {
                    total = maxItems
                }
                val result: Observable<*>
                // When the first response already holds at least the capped total, its items are
                // emitted as they are and no further request is made.
                if (total <= list.size) {
                    result = Observable.just(list)
                } else {
                    // Fetch the remaining items in pages of 50
                    val pageCount = Math.ceil((total - list.size).toDouble() / 50).toInt()
                    val requests = ArrayList<Observable<PartnersRestListResponse<MerchantVoucherListResponse>>>()
                    for (page in 1..pageCount) {
                        val repository = loader.repository as PromoRepository
                        val request = extra as MerchantVoucherFilterWebRequest
                        val pageRequest = (repository.service as PromoApi).getMerchantVouchers(request, page, 50)
                        // The doOnNext step runs beside each page response and does not change
                        // what is emitted.
                        val logged = pageRequest.doOnNext(RxFunctionAdapter(PageLogAction(15), 17))
                        requests.add(logged)
                    }
                    val merge = PageMergeAction(6, loader, list)
                    // zip waits until every page request has emitted, then merges the pages with
                    // the list already loaded; an error from any page request makes the zipped
                    // observable error too.
                    result = Observable.zip(requests, RxFunctionAdapter(merge, 18))
                }
                // Only this kind returns a value of its own; the others end by returning Unit.
                return result
            }
            3 -> {
                val remoteConfigValue = value as String
                val viewModel = target as RootViewModel
                val map = JsonUtils.parseMap(viewModel.parser, viewModel.mapType, remoteConfigValue)
                val deviceVerification = viewModel.deviceVerification
                // A config value that does not parse into a map yields an unverified result with a
                // failure message, and the brand is not checked.
                if (map == null) {
                    deviceVerification.setValue(RootDeviceVerification(false, message = "Mapping failed"))
                } else {
                    val excludedBrands = map["excludedBrands"] as List<*>
                    val verification = RootDeviceVerification(true, true, extra as String)
                    // The brand is lower-cased with the root locale, so entries in excludedBrands
                    // match only when written in lower case.
                    val brand = Build.BRAND.lowercase(Locale.ROOT)
                    if (excludedBrands.contains(brand)) {
                        // An excluded brand is still reported as verified; it is only flagged, and
                        // a suffix is added to its message.
                        verification.isExcluded = true
                        verification.message = verification.message + ", NOT WARNED"
                    }
                    deviceVerification.setValue(verification)
                }
            }
            4 -> {
                // The throwable is not inspected; removing the runnable from the scheduler's
                // handler drops its pending runs.
                value as Throwable?
                (target as PollingScheduler).handler.removeCallbacks(extra as PollingRunnable)
            }
            5 -> {
                val result = value as AuthResult
                val manager = target as SessionManager
                SessionManager.handleResult(manager, result, 2)
                // The processing flag is cleared only after the manager has handled the result.
                manager.isProcessing = false
                android.support.v4.media.session.b_2.F(extra as Context)
            }
            else -> {
                val path = value as String
                val fragment = target as CylaRiaWebViewFragment
                val activity: FragmentActivity? = fragment.activity
                if (activity is NavigationHost) {
                    val host = activity
                }
                val routeMatcher: ChatRouteMatcher = fragment.routeMatcher()
                val url = extra as String
                // The URL in extra, not the received path, decides the layout. Hidden-navigation
                // paths hide the bottom bar, and other non-chat paths refresh the toolbar and show
                // the bar. Chat and chat-list paths do the same and may also close the web view.
                if (routeMatcher.isHiddenNavigationPath(url)) {
                    fragment.handleHideBottomNavigation()
                } else if (!fragment.routeMatcher().isChatPath(url) && !fragment.routeMatcher().isChatListPath(url)) {
                    fragment.updateToolbar()
                    fragment.handleShowBottomNavigation()
                } else {
                    fragment.updateToolbar()
                    fragment.handleShowBottomNavigation()
                    val featureFlagRepository = fragment.featureFlagRepository as FeatureFlagRepositoryImpl
                    // When the named flag is off, a chat path closes the web view through its
                    // listener, which must then be a WebViewActivity; with no listener, nothing is
                    // closed.
                    if (!featureFlagRepository.isEnabled("featureFlagCylaRiaInNewActivity", true)) {
                        val webViewActivityListener: WebViewActivityListener? = fragment.webViewActivityListener
                        if (webViewActivityListener != null) {
                            (webViewActivityListener as WebViewActivity).finishWebView()
                        }
                    }
                }
            }
        }
        return Unit
    }
}
