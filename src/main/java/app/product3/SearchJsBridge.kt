/*
 * Lets page JavaScript send a filter event or report that the search page has mounted, each
 * handled by a coroutine on the fragment's view lifecycle scope.
 */
package app.product3

import promo.PromoSearchWebViewFragment as BlibliPromoSearchWebViewFragment
import kotlinx.coroutines.CoroutineScope

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope

class SearchJsBridge(private val fragment: BlibliPromoSearchWebViewFragment) {
    @JavascriptInterface
    fun getFilterEvent(filterEventJSONString: String) {
        fragment.appLogger.info("getFilterEvent with param: $filterEventJSONString")
        // Both launches wait until the view is started and run on the main thread rather than the
        // JavaScript thread that called in.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(ApplyFilterCoroutine(fragment, filterEventJSONString, null) as suspend CoroutineScope.() -> Unit)
    }

    @JavascriptInterface
    fun onSearchPageMounted() {
        fragment.appLogger.info("onSearchPageMounted")
        // No data comes from the page here; the coroutine receives only the fragment.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(ApplyFilterFromArgsCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
