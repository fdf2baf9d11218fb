/*
 * Click callback for SuspendedProductAdapter rows. actionType 0 sends the holder's current
 * position to the adapter's navigator, and any other value sends it to clickListener. Both
 * handlers are read from adapter fields at click time, and a position of -1 skips the call while
 * still returning Unit.INSTANCE.
 */
package app.productactive;

import callbacks.ComposeState;

import app.productlist.DelegatingFunction;

import recycler.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickRunner implements Function0 {
    public final int actionType;
    public final SuspendedViewHolder holder;
    public final SuspendedProductAdapter adapter;

    public ItemClickRunner(SuspendedViewHolder holder, SuspendedProductAdapter adapter, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        int i = this.actionType;
        if (i == 0) {
            ComposeState navigator = this.adapter.navigator;
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                navigator.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        } else {
            DelegatingFunction clickListener = this.adapter.clickListener;
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                clickListener.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        }
    }
}
