/*
 * Builds a call to window.openChatRoomFromMobile from the model and evaluates it in the fragment's
 * WebView. The returned deferred is completed only by EvaluateResultCallback, so when webView is
 * null it stays incomplete.
 */
package app.rentatro

import com.midarix.blibli.mta.cylaria.model.CylaRiaRoomWebModel
import kotlinx.coroutines.CompletableDeferred
import java.util.Locale

// Escapes a value for use inside a single-quoted JavaScript string literal
private fun escapeJsString(value: String?): String? =
    value?.replace("\\", "\\\\")
        ?.replace("'", "\\'")
        ?.replace("\n", "\\n")
        ?.replace("\r", "\\r")

internal fun openChatRoom(
    model: CylaRiaRoomWebModel,
    fragment: CylaRiaWebViewFragment
): CompletableDeferred<Boolean> {
    val result = CompletableDeferred<Boolean>()
    val customerId = model.customerId
    // A null value stays null after escaping and renders as the text null inside the quotes.
    val customerName = escapeJsString(model.customerName)
    val roomId = escapeJsString(model.closedChatRoomCustomerId)
    // Locale.ROOT keeps the uppercased value independent of the device language.
    val gender = escapeJsString(model.gender.uppercase(Locale.ROOT))
    val script =
        "window.openChatRoomFromMobile($customerId, '$customerName', '$roomId', '$gender')"
    fragment.appLogger.debug("execute openChatRoomFromMobile")
    fragment.webView?.evaluateJavascript(
        script,
        EvaluateResultCallback(fragment, script, result)
    )
    return result
}
