/*
 * Exposes methods that the promo page's JavaScript calls through the WebView bridge. These calls
 * arrive off the main thread, so each one logs its argument and hands the work to
 * launchWhenStarted on the fragment's view lifecycle scope, which runs it on the main thread and
 * only while the view is at least started. Reading viewLifecycleOwner throws if the fragment has
 * no view. The JSON strings are passed on unparsed, either to the view model, to the fragment or
 * as route extras.
 */
package app.product3

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import app.router.LevelRouter
import app.remoteconfig.UrlConfigProvider
import app.ui.ConfirmDialog
import webview.WebViewRouteArguments

class PromoJsBridge(
    private val fragment: BlibliPromoDetailWebViewFragment
) {
    @JavascriptInterface
    fun getFilterEvent(filterEventJSONString: String) {
        val jsonString = filterEventJSONString
        fragment.appLogger.debug("getFilterEvent with $jsonString")
        // While a filter is pending, the JSON opens the search web view as the "filterEvent" extra
        // after a 500 ms wait; otherwise it goes straight to the view model.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if (
                fragment.filterPending
            ) {
                fragment.context?.let {
                    // The context is read before the wait, and nothing opens if the fragment had
                    // no context at that point.
                    delay(500)
                    LevelRouter.openWebView(
                        it, WebViewRouteArguments(
                            null,
                            "BlibliPromo",
                            (fragment.urlRemoteConfigRepository as UrlConfigProvider).getSearchUrl("_"), pageTitleChangedByUrl = false, extra = mapOf("filterEvent" to jsonString)
                        )
                    )
                }
            } else {
                fragment.viewModel.updateFilterEvent(jsonString)
            }
        }
    }

    @JavascriptInterface
    fun getSelectedProduct(productsJSONString: String) {
        val str = productsJSONString
        fragment.appLogger.debug("getSelectedProduct with param: $str")
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            fragment.selectProducts(str)
        }
    }

    @JavascriptInterface
    fun getDiscardChangesEvent(eventJSONString: String) {
        val jsonString = eventJSONString
        fragment.appLogger.debug("getDiscardChangesEvent with $jsonString")
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null event or a null editApplied does nothing. false re-enables native back and
            // goes back at once. true disables native back and asks through the dialog, whose
            // "discard" button turns native back on again and goes back.
            val discardChangeEvent = fragment.viewModel.updateDiscardEvent(jsonString)
            val editApplied: Boolean? = discardChangeEvent?.editApplied
            if (editApplied != null) {
                fragment.nativeBackEnabled = !editApplied
                if (!editApplied) {
                    fragment.onBackPressed()
                    return@launchWhenStarted
                }
                val context = fragment.context
                if (context != null) {
                    // The same string resource is passed to the dialog and reused as the positive
                    // button's label.
                    var configKey = context.getString(2131953080)
                    val confirmDialog = ConfirmDialog(
                        context,
                        2, configKey, context.getString(2131953081)
                    )
                    configKey = context.getString(2131953080)
                    confirmDialog.setPositiveButton(
                        configKey,
                        PromoDialogClickAction(fragment, jsonString, 0)
                    )
                    configKey = context.getString(2131952395)
                    confirmDialog.setNegativeButton(
                        configKey,
                        PromoDialogClickAction(
                            fragment,
                            jsonString,
                            1
                        )
                    )
                    confirmDialog.showCancelable(true)
                }
            }
        }
    }

    @JavascriptInterface
    fun onPageMounted() {
        fragment.appLogger.debug("onPageMounted")
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Injects the selected products only after the page reports that it has mounted.
            fragment.injectSelectedProducts()
        }
    }
}
