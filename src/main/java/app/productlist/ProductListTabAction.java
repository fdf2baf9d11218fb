/*
 * Zero-argument action on a ProductInactiveFragment whose behavior is picked by type. Type 0
 * creates an InActiveTabsPagerAdapter over the fragment's tabs, and type 1 creates a
 * ProductPageSelectedListener. Types 2 and 3 log a tab click and select the Archived or Suspended
 * tab; any other value does the same for Rejected.
 */
package app.productlist;

import android.os.BaseBundle;

import app.productactive.InActiveTabsPagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductListTabAction implements Function0 {
    public final int type;
    public final ProductInactiveFragment fragment;

    public ProductListTabAction(ProductInactiveFragment productInactiveFragment, int i) {
        this.type = i;
        this.fragment = productInactiveFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    ProductInactiveFragment fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    // The keyword is read from the fragment's arguments under SEARCH_KEYWORD and
                    // is null when there are no arguments or no such entry.
                    return new InActiveTabsPagerAdapter(fragment, fragment.tabs, arguments != null ? arguments.getString("SEARCH_KEYWORD") : null);
                }
            case 1:
                return new ProductPageSelectedListener(this.fragment);
            // From here on, each branch passes true to its select method and returns Unit instead
            // of a built object.
            case 2:
                {
                    ProductInactiveFragment fragment = this.fragment;
                    fragment.getAppLogger().logTabClick("Archived");
                    fragment.selectArchivedTab(true);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ProductInactiveFragment fragment = this.fragment;
                    fragment.getAppLogger().logTabClick("Suspended");
                    fragment.selectSuspendedTab(true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductInactiveFragment fragment = this.fragment;
                    fragment.getAppLogger().logTabClick("Rejected");
                    fragment.selectRejectedTab(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
