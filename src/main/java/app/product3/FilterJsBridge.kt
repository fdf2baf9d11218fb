/*
 * Lets page scripts report filter events: getFilterEvent logs the raw JSON and hands it, with the
 * fragment, to SendFilterEventCoroutine on the fragment's view lifecycle scope.
 */
package app.product3

import kotlinx.coroutines.CoroutineScope

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope

/**
 * Script interface through which the promo list page reports filter events.
 */
class FilterJsBridge(
    val fragment: BlibliPromoListFragment,
) {

    @JavascriptInterface
    fun getFilterEvent(filterEventJSONString: String) {
        fragment.appLogger.info("getFilterEvent with param: $filterEventJSONString")
        // The block waits until the view lifecycle is at least STARTED.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(SendFilterEventCoroutine(fragment, filterEventJSONString, null) as suspend CoroutineScope.() -> Unit)
    }
}
