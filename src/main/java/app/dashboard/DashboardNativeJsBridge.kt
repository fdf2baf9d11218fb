/*
 * Lets page JavaScript open a native bottom sheet that carries the JSON string it passes.
 * JavascriptInterface calls arrive off the main thread, so the work is launched in the fragment's
 * view lifecycle scope.
 */
package app.dashboard

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import app.dashboard.infosheet.DashboardNativeContentBottomSheetFragment
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch

class DashboardNativeJsBridge(
    val fragment: VeltaZaDashboardWebViewFragment
) {
    @JavascriptInterface
    fun showDashboardNative(jsonString: String?) {
        val localFragment = fragment
        // Without a view, viewLifecycleOwner would throw, so a call made then is ignored.
        if (localFragment.view != null) {
            localFragment.viewLifecycleOwner.lifecycleScope.launch {
                // Checked again after the hop to the main thread, because the fragment may have
                // been detached in between.
                if (!localFragment.isAdded) return@launch
                if (jsonString == null) return@launch
                localFragment.dashboardHost?.let {
                    DashboardNativeContentBottomSheetFragment().apply {
                        arguments = bundleOf(
                            "dashboardJsonString" to jsonString
                        )
                    }.show(it.childFragmentManager, "DashboardNativeContentBottomSheetFragment")
                }
            }
        }
    }
}
