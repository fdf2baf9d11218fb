/*
 * Row holder for a discount card. It keeps its adapter, a data binding for the row view, the
 * view's context and a logger, and DiscountItemClickListener reads all of these when the card is
 * clicked.
 */
package app.ui.promotion;

import app.databinding.BaseCardBinding;
import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.logging3.Logger2;

public final class DiscountViewHolder extends RecyclerView.ViewHolder {

    public final PromoItemAdapter adapterListener;

    public final BaseCardBinding binding;

    public final Context context;
    public final Logger2 logTag;

    public DiscountViewHolder(PromoItemAdapter listener, View view) {
        super(view);
        this.adapterListener = listener;
        // bind attaches to the row view that is already inflated instead of inflating a new one.
        this.binding = (BaseCardBinding) DataBindingUtil.bind(view);
        this.logTag = new Logger2("com.midarix.blibli.mta.root.module.promotion.view.adapter.discount.DiscountListAdapter.ViewHolder");
        this.context = view.getContext();
    }

    /** The adapter that made this holder, under the name PromoItemAdapter reads. */
    public PromoItemAdapter getAdapter() {
        return adapterListener;
    }
}
