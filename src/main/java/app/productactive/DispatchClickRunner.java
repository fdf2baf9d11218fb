/*
 * Click callback for ProductInProcessL3Adapter cards. actionType 0 sends the card's
 * binding-adapter position to the revision-click handler, and any other value sends it to the
 * detail-click handler. The handler is fetched from the adapter on each call, and the position is
 * read when the click runs.
 */
package app.productactive;

import callbacks.ComposeState;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
            ComposeState onRevisionClick = this.adapter.getOnRevisionClick();
            RecyclerView.ViewHolder viewHolder = this.holder;
            // NO_POSITION means the holder is no longer bound to an item, so the click is dropped.
            if (viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                onRevisionClick.invoke(viewHolder.getBindingAdapterPosition());
            }
            return Unit.INSTANCE;
        } else {
            ComposeState onDetailClick = this.adapter.getOnDetailClick();
            RecyclerView.ViewHolder viewHolder = this.holder;
            if (viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                onDetailClick.invoke(viewHolder.getBindingAdapterPosition());
            }
            return Unit.INSTANCE;
        }
    }
}
