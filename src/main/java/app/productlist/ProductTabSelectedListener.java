/*
 * Page-change callback on a ProductListFragment. It logs the selected tab's name and refreshes
 * that tab. For tabs other than 0 and 3, it also marks the tab's fragment as loaded.
 */
package app.productlist;

import androidx.viewpager2.widget.ViewPager2;

import app.logging3.Logger2;

import app.logging3.LogTree;

import app.status.ProductSubmissionStatus;

import app.text.MessageFormatter;

import java.lang.ref.Reference;

public final class ProductTabSelectedListener extends ViewPager2.OnPageChangeCallback {
    public final ProductListFragment fragment;

    public ProductTabSelectedListener(ProductListFragment productListFragment) {
        this.fragment = productListFragment;
    }

    @Override
    public final void onPageSelected(int currentItem) {
        ProductListFragment productListFragment = this.fragment;
        Logger2 appLogger = productListFragment.getAppLogger();
        String tabName = productListFragment.getTabName(currentItem);
        // Throws NullPointerException here if no logger is returned, before anything is logged or
        // refreshed.
        appLogger.getClass();
        LogTree sink = Logger2.logSink;
        // Logging is skipped while Logger2.logSink is null; the refresh below still runs.
        if (sink != null) {
            String message = MessageFormatter.concat("Page ", tabName, " is selected");
            sink.log(appLogger.tag, message);
        }
        productListFragment.refreshTab(currentItem);
        ProductSubmissionStatus status = ProductSubmissionStatus.ACTIVE;
        // Tabs 0 and 3 are not notified of the selection.
        if (currentItem != 0 && currentItem != 3) {
            // A missing or cleared reference means the tab fragment is not marked.
            Reference reference = productListFragment.findFragmentRef(currentItem);
            if (reference != null) {
                BaseProductFragment fragment = (BaseProductFragment) reference.get();
                if (fragment != null) {
                    fragment.markSuccessfulLoad();
                }
            }
        }
    }
}
