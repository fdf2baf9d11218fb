/*
 * Wraps a single shimmer layout that is both the binding's root and its only view. kind is stored,
 * but every branch of getRoot and getShimmerLayout returns the same layout, so it changes nothing;
 * DetailScreenBinding builds one with kind 0.
 */
package app.binding3;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {
    public final int kind;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(ShimmerFrameLayout p1, int kind) {
        this.kind = kind;
        shimmerLayout = p1;
    }

    @Override
    public final ShimmerFrameLayout getRoot() {
        switch (kind) {
            case 0:
                return shimmerLayout;
            case 1:
                return shimmerLayout;
            default:
                return shimmerLayout;
        }
    }

    public final ShimmerFrameLayout getShimmerLayout() {
        switch (kind) {
            case 0:
                return shimmerLayout;
            case 1:
                return shimmerLayout;
            default:
                return shimmerLayout;
        }
    }
}
