/*
 * Wraps a shimmer container view found inside another layout, checks that it contains its required
 * content child, and exposes that container as the root.
 */
package app.binding4;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import com.midarix.blibli.mta.R;

public final class ShimmerBinding implements ViewBinding {
    // Which of the layouts this binding was inflated from.
    public final int variant;

    public final ShimmerFrameLayout shimmerTop;

    /**
     * Set by bind to the same object as shimmerTop.
     */
    public final ShimmerFrameLayout shimmerBottom;
    public final View contentView;

    public ShimmerBinding(
            final ShimmerFrameLayout root,
            final ShimmerFrameLayout shimmerFrame,
            final View shimmerContent,
            final int variant
    ) {
        this.variant = variant;
        this.shimmerTop = root;
        this.shimmerBottom = shimmerFrame;
        this.contentView = shimmerContent;
    }

    /**
     * Casts the given view itself to ShimmerFrameLayout, failing with ClassCastException
     * otherwise, then searches its children for shimmerContent. The same view fills both frame
     * fields, and variant is 0 for every binding made here.
     */
    public static ShimmerBinding bind(final View view) {
        final ShimmerFrameLayout me = (ShimmerFrameLayout) view;
        View id_shimmerContent = ViewBindings.findChildViewById(view, R.id.shimmerContent);
        if (id_shimmerContent != null) {
            return new ShimmerBinding(me, me, id_shimmerContent, 0);
        }
        // Named from the constant directly, since only one child is looked up.
        final String missingId = view.getResources().getResourceName(R.id.shimmerContent);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns shimmerTop for every variant.
     */
    public ShimmerFrameLayout getShimmerRoot() {
        switch (this.variant) {
            case 0:
                return this.shimmerTop;
            default:
                return this.shimmerTop;
        }
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.shimmerTop;
            default:
                return this.shimmerTop;
        }
    }

}
