/*
 * Scroll-change listener whose reaction depends on the variant fixed at construction.
 */
package app.dashboard;

import android.view.ViewTreeObserver;

import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int variant;
    public final BaseWebViewFragment fragment;

    public ScrollChangedListener(BaseWebViewFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        // Any nonzero variant forwards to onSwipeRefreshScroll; variant 0 requires the fragment to
        // be a VeltaZaDashboardWebViewFragment, or the cast throws ClassCastException.
        if (this.variant != 0) {
            this.fragment.onSwipeRefreshScroll();
        } else {
            int defaultValue = VeltaZaDashboardWebViewFragment.DEFAULT_VALUE;
            ((VeltaZaDashboardWebViewFragment) this.fragment).checkScrollPosition();
        }
    }
}
