package app.ui.promotion;

import kotlin.LazyKt;
import app.databinding.AbstractCheckableItemBinding;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.logging3.Logger2;

import phonesetting.PhoneSettingSwitchFunction;

import kotlin.Lazy;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final AbstractCheckableItemBinding binding;
    public static final int VIEW_TYPE_PRODUCT = 0;
    public static final int $stable = 0;
    public final Logger2 logTag;
    public final PromoItemAdapter listener;
    public final Lazy lazyState;
    public final View itemView;

    /**
     * The lazy state is not computed until first access.
     */
    public ProductViewHolder(PromoItemAdapter listener, View view) {
        super(view);
        this.listener = listener;
        this.itemView = view;
        this.logTag = new Logger2("com.midarix.blibli.mta.root.module.promotion.view.adapter.discount.ProductListAdapter.ViewHolder");
        this.binding = (AbstractCheckableItemBinding) DataBindingUtil.bind(view);
        this.lazyState = LazyKt.lazy(new PhoneSettingSwitchFunction(this, 19));
    }

    /** The row's view, under the name the lazy state's function (PhoneSettingSwitchFunction kind 19) reads. */
    public View getContainerView() {
        return itemView;
    }

    /**
     * The language code that the price formatting uses (the lazy state: the "language" preference, "en" when unset), under
     * the name PromoItemAdapter reads.
     */
    public String getCurrency() {
        return (String) lazyState.getValue();
    }
}
