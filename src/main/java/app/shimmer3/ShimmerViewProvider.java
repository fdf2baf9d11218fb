/*
 * Binding root that hands back a ShimmerFrameLayout as its root view.
 */
package app.shimmer3;

import android.view.View;

import app.ui.binding.BindingRoot;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewProvider implements BindingRoot {
    public final int mode;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * mode is stored, but every branch of getRootView returns the same layout.
     */
    public ShimmerViewProvider(ShimmerFrameLayout shimmerFrameLayout, int n) {
        this.mode = n;
        this.shimmerLayout = shimmerFrameLayout;
    }

    public ShimmerFrameLayout getShimmerLayout() {
        return this.shimmerLayout;
    }

    @Override
    public final View getRootView() {
        // Mode 0 and every other value both return shimmerLayout, so the result never depends on
        // mode.
        switch (this.mode) {
            default: {
                return this.shimmerLayout;
            }
            case 0: {
                ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
                return shimmerFrameLayout;
            }
        }
    }
}
