package app.dashboard

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import state.StateHolder

class RetryRefreshListener(
    val fragment: DashboardWebViewFragment,
) : SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {
    override fun onRefresh() {
        val page = fragment
        val callback = page.activityCallback
        callback?.retryLoadUrl(fragment.getDashboardUrl())
        val binding = page.binding!!
        // The spinner is stopped right away; progress is then shown by the reload itself.
        binding.refreshLayout.isRefreshing = false
        if (page.dashboardViewModel.shouldShowNativeDashboard()) {
            // On the native dashboard the held action runs a full reset of sections and trackers.
            val action = (page.lazyTrackerKey.value as StateHolder).getValue()
            action.invoke()
        }
    }

    /**
     * A pull starts a refresh only while the dashboard's page is at its top: the scroll view that holds
     * the page on the hybrid dashboard, else the page's own web view.
     */
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        val binding = fragment.binding ?: return false
        return if (fragment.getDashboardViewModel().isOfficialStore()) {
            binding.scrollView.canScrollVertically(-1)
        } else {
            (fragment.webViewFragment as? VeltaZaDashboardWebViewFragment)?.webView?.canScrollVertically(-1) == true
        }
    }
}
