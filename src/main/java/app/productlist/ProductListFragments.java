/*
 * Factory that builds a ProductListFragment whose arguments bundle carries the menu tab under
 * MENU_TAB and an optional keyword under SEARCH_KEYWORD.
 */
package app.productlist;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class ProductListFragments {
    public static ProductListFragment newInstance(int menuTab, String searchKeyword) {
        ProductListFragment fragment = new ProductListFragment();
        Pair[] pairs = new Pair[2];
        Integer tab = menuTab;
        pairs[0] = new Pair("MENU_TAB", tab);
        pairs[1] = new Pair("SEARCH_KEYWORD", searchKeyword);
        Bundle bundle = BundleKt.bundleOf(pairs);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ProductListFragment newInstance(int menuTab) {
        // Same as the two-argument form with a null keyword, so SEARCH_KEYWORD is present in the
        // bundle but null.
        return newInstance(menuTab, null);
    }
}
