/*
 * Wraps an already inflated product-summary row: the constructor attaches its data binding to the
 * given view and creates a Logger2 tag from a fixed class-path string.
 */
package app.promotion;

import app.databinding.ProductSummaryBaseBinding;
import app.logging3.Logger2;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import recycler.BaseViewHolder;

public final class OneValueAltViewHolder extends BaseViewHolder {

  public final Logger2 tag;
  public final ProductSummaryBaseBinding binding;

  public OneValueAltViewHolder(View view) {
    super(view);
    this.tag = new Logger2(
        "com.midarix.blibli.mta.root.module.promotion.view.adapter.voucher.VoucherHistoryListAdapter.OneValueViewHolder");
    // The bound result is cast, so the view must come from a product-summary binding layout.
    this.binding = (ProductSummaryBaseBinding) DataBindingUtil.bind(view);
  }
}
