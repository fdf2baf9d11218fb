/*
 * Click callback for product-active rows: one runner class serves several actions chosen by
 * actionType. Each action fetches a handler from ProductActiveAdapter when the click runs and
 * calls it with the holder's current position. A position of -1 skips the handler, and every
 * branch returns Unit.INSTANCE whether or not a handler ran.
 */
package app.productactive;

import callbacks.ComposeState;

import app.productlist.DelegatingFunction;
import app.productlist.FragmentClickHandler;

import recycler.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionRunner implements Function0 {
    public final int actionType;
    public final ProductActiveViewHolder holder;
    public final ProductActiveAdapter adapter;

    public ClickActionRunner(ProductActiveViewHolder holder, ProductActiveAdapter adapter, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // 0 is item click, 1 callback, 2 and 6 both variant click, 3 the item presenter, 4 the
        // state presenter and 5 the tag presenter. Any other value, including a negative one, also
        // reaches the state presenter, so 4 and unknown codes behave alike.
        int i = this.actionType;
        if (i == 0) {
            ComposeState onItemClick = this.adapter.getOnItemClick();
            BaseViewHolder viewHolder = this.holder;
            // position() is called once to test and once to pass, so the handler receives the
            // value current at the moment it is called, not one captured when the runner was
            // built.
            if (viewHolder.position() != -1) {
                onItemClick.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            ComposeState onCallback = this.adapter.getOnCallback();
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                onCallback.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            ComposeState onVariantClick = this.adapter.getOnVariantClick();
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                onVariantClick.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        } else if (i == 3) {
            FragmentClickHandler itemPresenter = this.adapter.getItemPresenter();
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                itemPresenter.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        } else if (i == 4) {
            DelegatingFunction statePresenter = this.adapter.getStatePresenter();
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                statePresenter.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        } else if (i == 5) {
            FragmentClickHandler tagPresenter = this.adapter.getTagPresenter();
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                tagPresenter.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        } else if (i == 6) {
            ComposeState onVariantClick = this.adapter.getOnVariantClick();
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                onVariantClick.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        } else {
            DelegatingFunction statePresenter = this.adapter.getStatePresenter();
            BaseViewHolder viewHolder = this.holder;
            if (viewHolder.position() != -1) {
                statePresenter.invoke(viewHolder.position());
            }
            return Unit.INSTANCE;
        }
    }
}
