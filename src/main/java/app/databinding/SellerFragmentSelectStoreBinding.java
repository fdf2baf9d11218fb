/*
 * Inflates seller_fragment_select_store without a parent and pulls out its views with
 * findViewById. The shimmer container is wrapped through ShimmerHolderBinding.bind, so callers
 * reach the placeholder as shimmerHolder.shimmer. Nothing checks the lookups: an id not found
 * leaves the matching field null, and for the shimmer the wrapper holds null. All views are found
 * once, at inflate time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar;

/**
 * Binding of the store selection sheet (res/layout/seller_fragment_select_store.xml): the search
 * bar, the store list, its shimmer placeholder and the empty-state text.
 */
public final class SellerFragmentSelectStoreBinding implements ViewBinding {
    public final LinearLayout root;
    public final Blue3SearchBar searchBar;
    public final ShimmerHolderBinding shimmerHolder;
    public final RecyclerView rvStoreList;
    public final TextView tvEmptyState;

    public SellerFragmentSelectStoreBinding(LinearLayout root, Blue3SearchBar searchBar,
            ShimmerHolderBinding shimmerHolder, RecyclerView rvStoreList, TextView tvEmptyState) {
        this.root = root;
        this.searchBar = searchBar;
        this.shimmerHolder = shimmerHolder;
        this.rvStoreList = rvStoreList;
        this.tvEmptyState = tvEmptyState;
    }

    public static SellerFragmentSelectStoreBinding inflate(LayoutInflater inflater) {
        // The view has no parent after this call, so the caller must attach getRoot() to a dialog
        // or container.
        View view = inflater.inflate(R.layout.seller_fragment_select_store, null, false);
        // The root must be a LinearLayout and each id must resolve to the cast type, or
        // ClassCastException is thrown here.
        return new SellerFragmentSelectStoreBinding((LinearLayout) view,
                (Blue3SearchBar) view.findViewById(R.id.select_store_search_bar),
                ShimmerHolderBinding.bind(view.findViewById(R.id.select_store_shimmer)),
                (RecyclerView) view.findViewById(R.id.select_store_list),
                (TextView) view.findViewById(R.id.select_store_empty_state));
    }

    @Override
    public View getRoot() {
        // getRoot always returns the same LinearLayout that inflate found, so callers can attach
        // it wherever they need it.
        return root;
    }
}
