/*
 * Exposes two methods to page JavaScript; each logs the raw JSON string and hands it to a
 * coroutine on the fragment's view lifecycle scope.
 */
package app.product3

import promo.PromoSearchWebViewFragment as BlibliPromoSearchWebViewFragment
import kotlinx.coroutines.CoroutineScope

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope

class ProductJsBridge(private val fragment: BlibliPromoSearchWebViewFragment) {
    @JavascriptInterface
    fun getFilterEvent(filterEventJSONString: String) {
        fragment.appLogger.info("getFilterEvent with param: $filterEventJSONString")
        // Launching on lifecycleScope moves the work off the WebView's JavaScript thread onto the
        // main thread, and it only starts once the view is started.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(ApplyFilterWithoutRefreshCoroutine(fragment, filterEventJSONString, null) as suspend CoroutineScope.() -> Unit)
    }

    @JavascriptInterface
    fun getSelectedProduct(productsJSONString: String) {
        fragment.appLogger.info("getSelectedProduct with param: $productsJSONString")
        // The product JSON string is passed unparsed; any parsing happens inside the coroutine.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(ReturnSelectedProductsCoroutine(fragment, productsJSONString, null) as suspend CoroutineScope.() -> Unit)
    }
}
