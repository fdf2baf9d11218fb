/*
 * Handles the server reply to an upload of pending items. Only a reply with no error whose JSON
 * has "success" true leads to each item's name being passed to CallTarget.remove. Kind 0 also
 * honours the CrashGuard switch and reports unexpected errors.
 */
package app.anr

import graph.GraphCallback
import graph.GraphResponse
import guard.CrashGuard
import instrument.PendingItem
import org.json.JSONException
import support.CallTarget

class ResponseCallback(val items: List<PendingItem>, val kind: Int) : GraphCallback {
    override fun onCompleted(response: GraphResponse) {
        when (this.kind) {
            0 -> {
                if (CrashGuard.isDisabled(ReportUploader::class.java)) return
                try {
                    // getBoolean throws JSONException when "success" is missing or not a boolean;
                    // that is swallowed and nothing is removed. A null jsonObject makes the test
                    // false.
                    if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                        items.forEach { item -> CallTarget.remove(item.name) }
                    }
                } catch (ignored: JSONException) {
                } catch (th: Throwable) {
                    CrashGuard.handleError(th, ReportUploader::class.java)
                }
            }
            else -> {
                // Unlike kind 0, there is no CrashGuard check here, and errors other than
                // JSONException propagate to the caller.
                try {
                    if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                        items.forEach { item -> CallTarget.remove(item.name) }
                    }
                } catch (ignored: JSONException) {
                }
            }
        }
    }
}
