/*
 * Connects a RecyclerView paging listener to NotificationGeneralFragment. The busy state is read
 * from the fragment's isLoading flag, and each next-page request goes to the general view model's
 * loadMore. The page threshold is the view model's lastUpdateTime value.
 */
package app.notification.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import ui.paging.RecyclerViewPagingListener;

public final class ScrollPaginationListener extends RecyclerViewPagingListener {
    public final NotificationGeneralFragment host;

    public ScrollPaginationListener(LinearLayoutManager linearLayoutManager, NotificationGeneralFragment notificationGeneralFragment) {
        super(linearLayoutManager);
        this.host = notificationGeneralFragment;
    }

    @Override
    public final boolean isLoading() {
        // Read live from the fragment so a running load blocks another request for the next page.
        return this.host.isLoading;
    }

    @Override
    public final void loadNextPage() {
        this.host.getGeneralViewModel().loadMore();
    }

    @Override
    public final long getPageThreshold() {
        return this.host.getGeneralViewModel().lastUpdateTime;
    }
}
