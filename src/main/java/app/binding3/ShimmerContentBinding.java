/*
 * Wraps one shimmer layout as root and content, returned as View by getRoot and with its own type
 * by getShimmerLayout. The constructor stores whatever kind it is given, but all three branches in
 * each getter return the same field, so callers get the same layout for any kind.
 */
package app.binding3;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerContentBinding implements ViewBinding {
    public final int kind;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerContentBinding(ShimmerFrameLayout p1, int kind) {
        this.kind = kind;
        shimmerLayout = p1;
    }

    @Override
    public final View getRoot() {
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
