/*
 * Hooks that RecyclerViewPagingListener calls to decide when to fetch the next page and to fetch
 * it.
 */
package ui.paging;

public interface PagingCallback {
    long getPageThreshold();

    boolean isLoading();

    void loadNextPage();
}
