package app.productlist;

import A4.l_2;

import java.lang.ref.Reference;

/**
 * Page listener that reports the tab change and, once the fragment is initialized, marks the
 * current tab as loaded.
 */
public final class ProductPageSelectedListener extends l_2 {
    public final ProductInactiveFragment fragment;

    public ProductPageSelectedListener(ProductInactiveFragment productInactiveFragment) {
        this.fragment = productInactiveFragment;
    }

    @Override
    public final void c(int page) {
        Integer num = page;
        ProductInactiveFragment fragment = this.fragment;
        fragment.notifyTabChanged(num);
        // Before initialization only the change is reported.
        if (fragment.initialized) {
            Reference reference = ProductInactiveFragment.getCurrentTabRef(fragment);
            if (reference != null) {
                BaseProductFragment tabFragment = (BaseProductFragment) reference.get();
                if (tabFragment != null) {
                    tabFragment.markSuccessfulLoad();
                }
            }
        }
    }
}
