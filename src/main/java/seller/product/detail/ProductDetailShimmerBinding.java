package seller.product.detail;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the product detail page's loading shimmer: the shimmer layout itself, which the page
 * shows while the web page loads.
 */
public final class ProductDetailShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    public ProductDetailShimmerBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    public static ProductDetailShimmerBinding bind(View view) {
        return new ProductDetailShimmerBinding((ShimmerFrameLayout) view);
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }
}
