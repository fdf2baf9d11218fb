/*
 * Wraps one shimmer layout that serves as both root and content. getRoot widens it to View while
 * getShimmerLayout returns the typed layout. Both branch on kind, but each branch returns the same
 * field, so kind never changes the result.
 */
package app.binding3;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerCardBinding implements ViewBinding {
    public final int kind;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerCardBinding(ShimmerFrameLayout p1, int kind) {
        this.kind = kind;
        shimmerLayout = p1;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return shimmerLayout;
            default:
                return shimmerLayout;
        }
    }

    public final ShimmerFrameLayout getShimmerLayout() {
        switch (kind) {
            case 0:
                return shimmerLayout;
            default:
                return shimmerLayout;
        }
    }
}
