/*
 * Adapts a ProductInProcessFragment to the RefreshListener callback, so a refresh request reloads
 * that fragment's data.
 */
package app.productlist;

import app.fragment.RefreshListener;

public final class ViewRefreshTask implements RefreshListener {
    public final int callbackId;
    public final ProductInProcessFragment target;

    public ViewRefreshTask(ProductInProcessFragment productInProcessFragment, int callbackId) {
        this.callbackId = callbackId;
        this.target = productInProcessFragment;
    }

    @Override
    public final void onRefresh() {
        // Case 0 and the default branch both call refreshData on the target, so every callbackId
        // value gives the same reload.
        switch (this.callbackId) {
            case 0: {
                ProductInProcessFragment fragment = this.target;
                fragment.refreshData();
                break;
            }
            default: {
                ProductInProcessFragment fragment = this.target;
                fragment.refreshData();
                break;
            }
        }
    }
}
