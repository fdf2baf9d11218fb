package observer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notification.ui.NotificationGeneralFragment

/**
 * The General notification list's adapter observer: the role of AdapterObserverDispatcher kind 2 (which stays out), in
 * its own class; [kind] is that kind, as the fragment passes it. When rows are inserted while the first row is fully
 * visible, the list scrolls to the top, so newly inserted rows at the top stay in view.
 */
class NotificationAdapterObserver(
    private val fragment: NotificationGeneralFragment,
    val kind: Int
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val layoutManager = fragment.binding.rvNotifications.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
            fragment.binding.rvNotifications.scrollToPosition(0)
    }
}
