/*
 * Click callback for ProductInProcessL3Adapter cards that also carries the card's
 * ProductInProcessL3UiModel. actionType 0 sends the position and model to the selection-changed
 * handler, and any other value sends them to the item-click handler. The model is fixed when the
 * runner is created, while the position is read at click time.
 */
package app.productactive;

import com.midarix.blibli.mta.product.list.model.ProductInProcessL3UiModel;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
            RecyclerView.ViewHolder viewHolder = this.holder;
            // NO_POSITION means the holder is no longer bound to an item, so the click is dropped.
            if (viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                // The position is passed boxed as an Integer, together with the model captured in
                // the constructor.
                this.adapter.getOnSelectionChanged().invoke(Integer.valueOf(viewHolder.getBindingAdapterPosition()), this.model);
            }
            return Unit.INSTANCE;
        } else {
            // Every non-zero actionType takes this branch, and it drops the click on NO_POSITION
            // just like the first branch.
            RecyclerView.ViewHolder viewHolder = this.holder;
            if (viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                this.adapter.getOnItemClick().invoke(Integer.valueOf(viewHolder.getBindingAdapterPosition()), this.model);
            }
            return Unit.INSTANCE;
        }
    }
}
