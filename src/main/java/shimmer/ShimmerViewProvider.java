/*
 * Adapts a ShimmerFrameLayout to the ViewBinding interface so code expecting a binding can take
 * it. getRoot returns that same layout for every mode value.
 */
package shimmer;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerViewProvider implements ViewBinding {
    public final int mode;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerViewProvider(ShimmerFrameLayout shimmerLayout, int mode) {
        this.mode = mode;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final View getRoot() {
        switch (this.mode) {
            case 0:
                return this.shimmerLayout;
            default:
                return this.shimmerLayout;
        }
    }
}
