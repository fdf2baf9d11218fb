/*
 * Suspends while the web view evaluates window.data through a callback given the continuation,
 * then sets dataInjected when the resumed string is not the literal "null".
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.ProductPreviewActivity
import kotlin.coroutines.suspendCoroutine

class PreviewDataLoader(val activity: ProductPreviewActivity) {
    suspend operator fun invoke() {
        activity.dataInjected = suspendCoroutine<String?> { continuation ->
            activity.binding.webView.evaluateJavascript("javascript:window.data", EvaluateWindowDataCallback(activity, continuation))
        } != "null"
    }
}
