/*
 * Shows or hides the host's toolbar and sets the fragment's own toolbar to the opposite
 * visibility. On hide it also restarts the hide-loading coroutine.
 */
package app.dashboard

import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import app.util4.AppUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun applyUiVisibility(visible: Boolean, fragment: DashboardWebViewFragment, scope: CoroutineScope) {
    if (visible) {
        fragment.activityCallback?.let { (it as MainActivity).showToolbar() }
        AppUtils2.setInvisible(fragment.binding.toolbar)
    } else {
        fragment.activityCallback?.let { (it as MainActivity).hideToolbarIfNeeded() }
        AppUtils2.setVisible(fragment.binding.toolbar)
        // Cancelling first keeps at most one hide-loading job, and that job is tied to the view
        // lifecycle.
        fragment.scrollJob?.cancel()
        fragment.scrollJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.runHideLoading()
        }
    }
}
