/*
 * Page-change callback for a ProductInactiveFragment. It reports each selected index and, once the
 * fragment is initialized, marks the current tab's fragment as loaded.
 */
package app.productlist;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.Reference;

public final class ProductPageSelectedListener extends ViewPager2.OnPageChangeCallback {
    public final ProductInactiveFragment fragment;

    public ProductPageSelectedListener(ProductInactiveFragment productInactiveFragment) {
        this.fragment = productInactiveFragment;
    }

    @Override
    public final void onPageSelected(int page) {
        Integer num = page;
        ProductInactiveFragment fragment = this.fragment;
        fragment.notifyTabChanged(num);
        // Before initialization, or when the tab reference is missing or already cleared, only
        // notifyTabChanged runs.
        if (fragment.getInitialized()) {
            Reference reference = fragment.getCurrentTabRef();
            if (reference != null) {
                BaseProductFragment tabFragment = (BaseProductFragment) reference.get();
                if (tabFragment != null) {
                    tabFragment.markSuccessfulLoad();
                }
            }
        }
    }
}
