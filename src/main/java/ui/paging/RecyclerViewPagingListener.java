/*
 * Scroll listener that asks its subclass, through PagingCallback, for the next page as the user
 * nears the end of a list. A new drag or any downward scroll calls checkLoadMore. It does nothing
 * while loading or when isListEmpty is true, and otherwise uses a grid rule for
 * ScrollPaginationListener subclasses and a linear rule for the rest.
 */
package ui.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import app.notification.ui.ScrollPaginationListener;

import app.logging3.Logger2;

public abstract class RecyclerViewPagingListener extends OnScrollListener implements PagingCallback {

    public final LinearLayoutManager layoutManager;

    public final Logger2 logger =
            new Logger2("com.midarix.blibli.mta.base.root.core.ui.paging.RecyclerViewPaginationScrollListener");

    public RecyclerViewPagingListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            checkLoadMore(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            this.checkLoadMore(recyclerView);
        }
    }

    public boolean isListEmpty() {
        int itemCount = layoutManager.getItemCount();
        // True for an empty list or one whose item count has reached getPageThreshold. For
        // example, threshold 100 with 100 items blocks further loads.
        return itemCount == 0 || itemCount >= getPageThreshold();
    }

    public final void checkLoadMore(RecyclerView recyclerView) {
        LinearLayoutManager lm = layoutManager;
        int visibleChildPosition = lm.getChildCount();
        int totalItemCount = lm.getItemCount();
        int firstVisibleItem = lm.findFirstVisibleItemPosition();
        if (!isLoading() && !isListEmpty()) {
            if (isSpannedGrid()) {
                // Load when the last visible item reaches the last three positions
                int lastVisibleItem = lm.findLastVisibleItemPosition();
                int itemSize = lm.getItemCount();
                Adapter adapter = recyclerView.getAdapter();
                if(adapter!=null) {
                    int footerViewType = adapter.getItemViewType(itemSize - 1);
                    // With 20 items the threshold is 17, so a last visible position of 17, 18 or
                    // 19 loads, unless the final item's view type is 1.
                    int visibleThreshold = itemSize - 3;
                    if (lastVisibleItem >= visibleThreshold && footerViewType != 1)
                        loadNextPage();
                }
            } else if ((visibleChildPosition + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                // Linear case: 5 children on screen from first position 15 in 20 items gives 20 >=
                // 20 and loads. firstVisibleItem is negative when nothing is laid out.
                loadNextPage();
            }
        }
    }

    public boolean isSpannedGrid() {
        return this instanceof ScrollPaginationListener;
    }
}
