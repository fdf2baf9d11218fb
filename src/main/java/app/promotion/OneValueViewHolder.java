/*
 * Wraps an already inflated product-card row: the constructor creates a Logger2 tag from a fixed
 * class-path string and attaches the row's data binding to the given view.
 */
package app.promotion;

import app.databinding.ProductCardBaseBinding;
import app.logging3.Logger2;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import recycler.BaseViewHolder;

public final class OneValueViewHolder extends BaseViewHolder {
    public final ProductCardBaseBinding binding;
    public final Logger2 tag;


    public OneValueViewHolder(View view) {
        super(view);
        tag = new Logger2("com.midarix.blibli.mta.root.module.promotion.view.adapter.voucher.VoucherHistoryListAdapter.OneValueViewHolder");
        // The cast requires the view to come from a product-card binding layout.
        binding = (ProductCardBaseBinding) DataBindingUtil.bind(view);
    }
}
