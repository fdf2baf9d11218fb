/*
 * Copies the search view model's pickup point codes into the fragment's order list filter when the
 * two differ and the search is not on the CNC tab. It then pushes the new list to the embedded web
 * page. It has no suspension point, so it runs in one step and keeps no label. invoke creates a
 * fresh instance, runs it and returns Unit whatever invokeSuspend returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.order.pickup

import android.webkit.WebView
import app.format.PickupCodeTransform
import app.order.search.OrderSearchViewModel
import app.ui.compose.ValueChangeCallback
import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PickupCodeSyncCoroutine(
    completion: Continuation<Any?>?,
    val fragment: CentralizedOrderFragment,
    val searchViewModel: OrderSearchViewModel
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PickupCodeSyncCoroutine(completion as Continuation<Any?>, fragment, searchViewModel)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val coroutine = create(p1, p2) as PickupCodeSyncCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val centralizedOrderFragment = fragment
        val pickupPointCodes = centralizedOrderFragment.getOrderListViewModel().getFilterModel().pickupPointCodes
        val orderSearchViewModel = searchViewModel

        // The comparison uses equals, so a separate collection with the same contents counts as
        // unchanged and nothing is sent. On the CNC tab nothing is copied at all.
        if (orderSearchViewModel.getFilterModel().pickupPointCodes != pickupPointCodes && !orderSearchViewModel.isCncTab()) {
            val pickupPointCodes2 = orderSearchViewModel.getFilterModel().pickupPointCodes
            centralizedOrderFragment.getOrderListViewModel().getFilterModel().pickupPointCodes = pickupPointCodes2

            val baseWebViewFragment: BaseWebViewFragment? = centralizedOrderFragment.webFragment
            if (baseWebViewFragment != null) {
                // Formats the transformed codes as a bracketed, comma-separated list: two codes
                // give "[x, y]". The script calls getOrder only when window.order exists on the
                // page. Without a web fragment or a WebView, only the filter is updated.
                val joinToString = pickupPointCodes2.joinToString(", ", "[", "]", transform = PickupCodeTransform(29))
                val webView: WebView? = baseWebViewFragment.webView
                webView?.evaluateJavascript(
                    "window.order && window.order.getOrder(" + joinToString + ')',
                    ValueChangeCallback(baseWebViewFragment, joinToString, 3)
                )
            }
        }
        return Unit
    }
}
