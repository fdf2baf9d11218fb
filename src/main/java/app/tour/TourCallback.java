/*
 * Kotlin Function0 that forwards a click to the owner panel's TooltipListener: code 0 calls
 * onNext, code 1 calls onPrevious, and any other code calls onDone. Each call returns
 * Unit.INSTANCE.
 */
package app.tour;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.tooltip.TooltipListener;

public final class TourCallback
        implements Function0<Unit> {
    public final int action;

    public final FocusPanelView owner;

    public TourCallback(FocusPanelView owner, int i) {
        action = i;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        switch (action) {
            case 0: {
                // A panel with no listener ignores the action, and invoke still returns Unit.
                TooltipListener listener = owner.getListener();
                if (listener != null) listener.onNext();
                return Unit.INSTANCE;
            }
            case 1: {
                TooltipListener listener = owner.getListener();
                if (listener != null) listener.onPrevious();
                return Unit.INSTANCE;
            }
            // Every code other than 0 and 1, such as 2 or 7, ends in onDone.
            default: {
                TooltipListener listener = owner.getListener();
                if (listener != null) listener.onDone();
                return Unit.INSTANCE;
            }
        }
    }
}
