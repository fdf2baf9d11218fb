package app.productactive;

import callbacks.ComposeState;

import recycler.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 sends the position to onRevisionClick. Every other type goes to onDetailClick.
 */
public final class DispatchClickRunner implements Function0 {
    public final int actionType;
    public final ProductCardViewHolder holder;
    public final ProductInProcessL3Adapter adapter;

    public DispatchClickRunner(ProductCardViewHolder holder, ProductInProcessL3Adapter adapter, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        int i = this.actionType;
        if (i == 0) {
            ComposeState onRevisionClick = this.adapter.onRevisionClick;
            BaseViewHolder viewHolder = this.holder;
            // Position -1 means the holder is no longer bound to an item, so the click is dropped.
            if (viewHolder.position() != -1) {
                onRevisionClick.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        } else {
            ComposeState onDetailClick = this.adapter.onDetailClick;
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                onDetailClick.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        }
    }
}
