package app.productlist;

import P6.n_2;

import android.os.Bundle;

import kotlin.Pair;

public final class ProductListFragments {
    /**
     * Builds a fragment with its tab index and optional search keyword as arguments.
     */
    public static ProductListFragment newInstance(int menuTab, String searchKeyword) {
        ProductListFragment fragment = new ProductListFragment();
        Pair[] pairs = new Pair[2];
        Integer tab = menuTab;
        pairs[0] = new Pair("MENU_TAB", tab);
        pairs[1] = new Pair("SEARCH_KEYWORD", searchKeyword);
        Bundle bundle = n_2.d(pairs);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ProductListFragment newInstance(int menuTab) {
        // Without a keyword, SEARCH_KEYWORD is stored as null.
        return newInstance(menuTab, null);
    }
}
