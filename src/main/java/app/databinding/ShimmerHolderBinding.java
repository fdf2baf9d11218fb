package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the shimmer placeholder that a list screen shows while its first page loads.
 */
public final class ShimmerHolderBinding implements ViewBinding {
    public final ShimmerFrameLayout shimmer;

    public ShimmerHolderBinding(ShimmerFrameLayout shimmer) {
        this.shimmer = shimmer;
    }

    public static ShimmerHolderBinding bind(View view) {
        return new ShimmerHolderBinding((ShimmerFrameLayout) view);
    }

    @Override
    public View getRoot() {
        return shimmer;
    }
}
