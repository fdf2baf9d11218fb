/*
 * Keeps a ProductAdapter and a CardBinding, handing the binding's root to BaseViewHolder as the
 * item view.
 */
package pagination;

import com.midarix.blibli.mta.lib.dls.widget.gdnpagination.GdnPagination;

import recycler.BaseViewHolder;

import binding.CardBinding;

public final class PaginationViewHolder extends BaseViewHolder {
    public final ProductAdapter adapter;
    public final CardBinding binding;

    public PaginationViewHolder(ProductAdapter adapter, CardBinding binding) {
        // The cast throws ClassCastException unless the binding's root is a GdnPagination.
        super((GdnPagination) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
