/*
 * Compose lambda that renders ProductListFragment.Content with a captured view model and back
 * callback. Each invoke takes the Composer and an Integer, then calls Content with changedFlags |
 * 1 passed through d_2.X. Both values of flags lead to the same call.
 */
package app.productlist;

import androidx.compose.runtime.Composer;

import app.partner.ProductListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import x0.d_2;

public final class ProductListComposable implements Function2 {
    /**
     * Selects the switch branch in invoke; set from the constructor's last argument.
     */
    public final int flags;
    public final ProductListFragment fragment;
    public final ProductListViewModel navigator;
    public final Function0 onBack;
    /**
     * Set from the fourth constructor argument; bit 1 is forced on before use.
     */
    public final int changedFlags;

    public ProductListComposable(ProductListFragment productListFragment, ProductListViewModel productListViewModel, Function0 function0, int i, int i2) {
        this.flags = i2;
        this.fragment = productListFragment;
        this.navigator = productListViewModel;
        this.onBack = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.flags;
        // This cast and the one on the next line require a Composer and an Integer; a null or
        // other value throws before Content runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (flags) {
            case 0:
                {
                    // For changedFlags 4 the value handed to d_2.X is 5; an odd value passes
                    // through unchanged.
                    int updated = d_2.X(changedFlags | 1);
                    ProductListViewModel navigator = this.navigator;
                    Function0 onBack = this.onBack;
                    fragment.Content(navigator, onBack, composer, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updated = d_2.X(changedFlags | 1);
                    ProductListViewModel navigator = this.navigator;
                    Function0 onBack = this.onBack;
                    fragment.Content(navigator, onBack, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
