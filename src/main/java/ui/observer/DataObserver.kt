package ui.observer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notification.ui.NotificationNewsAndInfoFragment

/**
 * The news-and-info list's adapter observer: the role of AdapterObserverDispatcher kind 3 (which stays
 * out), in its own class. When rows are inserted while the first row is fully visible, the list
 * scrolls to the top, so newly inserted rows at the top stay in view.
 */
class DataObserver(private val fragment: NotificationNewsAndInfoFragment) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val layoutManager = fragment.binding.rvNotifications.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
            fragment.binding.rvNotifications.scrollToPosition(0)
    }
}
