/*
 * Implements k_2.d by calling refreshData on the held ProductSuspendedFragment.
 */
package app.productlist;

import r4.k_2;

public final class ProductRetryAction implements k_2 {
    /**
     * Selects the switch branch in d; 0 and any other value both lead to refreshData.
     */
    public final int type;
    public final ProductSuspendedFragment fragment;

    public ProductRetryAction(ProductSuspendedFragment productSuspendedFragment, int i) {
        this.type = i;
        this.fragment = productSuspendedFragment;
    }

    @Override
    public final void d() {
        switch (this.type) {
            case 0:
                this.fragment.refreshData();
                return;
            default:
                this.fragment.refreshData();
                return;
        }
    }
}
