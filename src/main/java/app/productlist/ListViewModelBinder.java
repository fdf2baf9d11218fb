package app.productlist;

import androidx.viewpager2.widget.ViewPager2;

/**
 * On a page selection, tracks the screen open and then refreshes that page.
 */
public final class ListViewModelBinder extends ViewPager2.OnPageChangeCallback {
    public final ProductTabsFragment viewModel;

    public ListViewModelBinder(ProductTabsFragment productTabsFragment) {
        this.viewModel = productTabsFragment;
    }

    @Override
    public final void onPageSelected(int currentItem) {
        Integer valueOf = currentItem;
        ProductTabsFragment productTabsFragment = this.viewModel;
        // Tracking runs before the refresh, so it always reports the newly selected index.
        productTabsFragment.trackOpenScreen(valueOf);
        productTabsFragment.refreshPage(currentItem);
    }
}
