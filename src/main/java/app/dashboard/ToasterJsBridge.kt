/*
 * Lets page JavaScript show a native toast from a JSON string. The string is parsed with the
 * host's Gson on the fragment's view lifecycle scope, and the call is ignored when there is no
 * view, the fragment is not added, the JSON is null or there is no host.
 */
package app.dashboard

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeToastModel
import kotlinx.coroutines.launch
import java.util.Locale

class ToasterJsBridge(
    val fragment: VeltaZaDashboardWebViewFragment
) {
    @JavascriptInterface
    fun onShowToaster(jsonString: String?) {
        val localFragment = fragment
        if (localFragment.view != null) {
            localFragment.viewLifecycleOwner.lifecycleScope.launch {
                if (!localFragment.isAdded) return@launch
                if (jsonString == null) return@launch
                val host = localFragment.dashboardHost ?: return@launch
                try {
                    host.appLogger.debug("Converting jsonString into dashboard native toast $jsonString")
                    val json: DashboardNativeToastModel =
                        host.gson.fromJson(jsonString, DashboardNativeToastModel::class.java)
                    // The type is compared trimmed and lowercased, so " Error " shows the error
                    // toast. Any other type shows a success toast for 5000 ms.
                    if (json.type.trim().lowercase(Locale.ROOT) == "error") {
                        host.showErrorBlue3Toast(json.value)
                    } else {
                        host.showSuccessBlue3Toast(json.value, 5000L)
                    }
                } catch (ex: Exception) {
                    host.appLogger.error(
                        "Dashboard Toast error : cannot convert jsonString into object, exception occurred",
                        ex
                    )
                }
            }
        }
    }
}
