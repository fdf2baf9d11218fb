/*
 * Scroll listener that ties pull-to-refresh on the binding's eighth view to the scroll position.
 */
package app.order.pickup;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.MultiLayoutBinding;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final MultiLayoutBinding binding;

    public ScrollListener(MultiLayoutBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // eighth must be a SwipeRefreshLayout; scrollY 0 enables refresh, while scrollY 120
        // disables it.
        int defaultIndex = OrderListWebViewFragment.DEFAULT_INDEX;
        // Pull-to-refresh only while the content is scrolled to the top
        ((SwipeRefreshLayout) this.binding.eighth).setEnabled(scrollY == 0);
    }
}
