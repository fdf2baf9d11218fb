/*
 * Zero-argument callback bound to a ProductTabsFragment and a tab index. invoke logs the tab click
 * under that tab's label, then selects the matching tab with true passed in, and returns Unit.
 */
package app.productlist;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TabSelectionAction implements Function0 {
    public final int tabIndex;
    public final ProductTabsFragment owner;

    public TabSelectionAction(ProductTabsFragment fragment, int index) {
        this.tabIndex = index;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 map to All, Active, OOS and Suspicious Product; for example, index 2 logs
        // OOS and calls selectOutOfStockTab(true).
        switch (this.tabIndex) {
            case 0: {
                ProductTabsFragment fragment = this.owner;
                fragment.getAppLogger().logTabClick("All");
                fragment.selectAllTab(true);
                return Unit.INSTANCE;
            }
            case 1: {
                ProductTabsFragment fragment = this.owner;
                fragment.getAppLogger().logTabClick("Active");
                fragment.selectActiveTab(true);
                return Unit.INSTANCE;
            }
            case 2: {
                ProductTabsFragment fragment = this.owner;
                fragment.getAppLogger().logTabClick("OOS");
                fragment.selectOutOfStockTab(true);
                return Unit.INSTANCE;
            }
            case 3: {
                ProductTabsFragment fragment = this.owner;
                fragment.getAppLogger().logTabClick("Suspicious Product");
                fragment.selectSuspiciousTab(true);
                return Unit.INSTANCE;
            }
            // Any other index logs nothing and returns a new ListViewModelBinder for the owner
            // instead of Unit, so callers must not assume a Unit result.
            default: {
                ProductTabsFragment fragment = this.owner;
                return new ListViewModelBinder(fragment);
            }
        }
    }
}
