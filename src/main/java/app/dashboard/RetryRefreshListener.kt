package app.dashboard

import app.dialog2.RetryCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import state.StateHolder

class RetryRefreshListener(
    val fragment: DashboardWebViewFragment,
) : SwipeRefreshLayout.OnRefreshListener, RetryCallback {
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
}
