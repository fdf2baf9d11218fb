package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.notification.ui.NotificationGeneralFragment

/**
 * Pull-to-refresh of the General notification list (the refresh role that app.promo.callback.CallbackAdapter type 2
 * plays, in its own class; [kind] is that type, as the fragment passes it): the page load is measured again, and the
 * selected type's notifications load again from the first page.
 */
class NotificationRefreshListener(
    private val fragment: NotificationGeneralFragment,
    val kind: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.startPerformanceTracker()
        val viewModel = fragment.generalViewModel
        viewModel.setSelectedType(viewModel.selectedType)
        fragment.isLoading = true
    }
}
