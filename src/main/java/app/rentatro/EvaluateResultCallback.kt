/*
 * Logs a script's result and completes the deferred. An exact "true" or "false" sets loading
 * visibility and completes with true; anything else, such as "null" or the JSON-quoted "\"true\"",
 * completes with false.
 */
package app.rentatro

import android.webkit.ValueCallback
import kotlinx.coroutines.CompletableDeferred

class EvaluateResultCallback(
    val fragment: CylaRiaWebViewFragment,
    val script: String,
    val continuation: CompletableDeferred<Boolean>
) : ValueCallback<String> {

    override fun onReceiveValue(result: String?) {
        fragment.appLogger.debug("execute $script returned $result")

        val isLoading = result!!.toBooleanStrictOrNull()
        if (isLoading != null) {
            fragment.setLoadingVisibility(isLoading)
            continuation.complete(true)
        } else {
            continuation.complete(false)
        }
    }
}
