package app.productactive;

import com.midarix.blibli.mta.product.list.model.ProductInProcessL3UiModel;

import recycler.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the current position together with the model captured at bind time.
 */
public final class ProductClickRunner implements Function0 {
    public final int actionType;
    public final ProductCardViewHolder holder;
    public final ProductInProcessL3Adapter adapter;
    public final ProductInProcessL3UiModel model;

    public ProductClickRunner(ProductCardViewHolder holder, ProductInProcessL3Adapter adapter, ProductInProcessL3UiModel model, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int i = this.actionType;
        if (i == 0) {
            BaseViewHolder viewHolder = this.holder;
            // Position -1 means the holder is no longer bound to an item, so the click is dropped.
            if (viewHolder.position() != -1) {
                this.adapter.onSelectionChanged.invoke(Integer.valueOf(viewHolder.position()), this.model);
            }
            return Unit.INSTANCE;
        } else {
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                this.adapter.onItemClick.invoke(Integer.valueOf(viewHolder.position()), this.model);
            }
            return Unit.INSTANCE;
        }
    }
}
