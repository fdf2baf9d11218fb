package app.productlist;

import A4.l_2;

/**
 * On a page selection, tracks the screen open and then refreshes that page.
 */
public final class ListViewModelBinder extends l_2 {
    public final ProductTabsFragment viewModel;

    public ListViewModelBinder(ProductTabsFragment productTabsFragment) {
        this.viewModel = productTabsFragment;
    }

    @Override
    public final void c(int currentItem) {
        Integer valueOf = currentItem;
        ProductTabsFragment productTabsFragment = this.viewModel;
        // Tracking runs before the refresh, so it always reports the newly selected index.
        productTabsFragment.trackOpenScreen(valueOf);
        productTabsFragment.refreshPage(currentItem);
    }
}
