/*
 * Holds two shimmer layouts and treats the first as the root: getRoot returns topShimmer in both
 * branches whatever kind is, and bottomShimmer is reached only through its public field.
 */
package app.binding3;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerPairBinding implements ViewBinding {
    public final int kind;
    public final ShimmerFrameLayout topShimmer;
    public final ShimmerFrameLayout bottomShimmer;

    public ShimmerPairBinding(ShimmerFrameLayout p1, ShimmerFrameLayout p2, int kind) {
        this.kind = kind;
        topShimmer = p1;
        bottomShimmer = p2;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return topShimmer;
            default:
                return topShimmer;
        }
    }
}
