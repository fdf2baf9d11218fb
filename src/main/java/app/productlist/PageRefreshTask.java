/*
 * Adapts a ProductRejectedFragment to the RefreshListener callback, so a refresh request reloads
 * that fragment's data.
 */
package app.productlist;

import app.fragment.RefreshListener;

public final class PageRefreshTask implements RefreshListener {
    public final int callbackId;
    public final ProductRejectedFragment target;

    public PageRefreshTask(ProductRejectedFragment productRejectedFragment, int callbackId) {
        this.callbackId = callbackId;
        this.target = productRejectedFragment;
    }

    @Override
    public final void onRefresh() {
        // Case 0 and the default branch both call refreshData on the target, so every callbackId
        // value gives the same reload.
        switch (this.callbackId) {
            case 0: {
                ProductRejectedFragment fragment = this.target;
                fragment.refreshData();
                break;
            }
            default: {
                ProductRejectedFragment fragment = this.target;
                fragment.refreshData();
                break;
            }
        }
    }
}
