package app.tour;

import functions.Function0;

import core.Unit;

import listener.TourListener;

public final class TourCallback
        implements Function0 {
    public final int action;

    public final FocusPanelView owner;

    /**
     * action picks the listener call: 0 next, 1 previous, any other value done.
     */
    public TourCallback(FocusPanelView owner, int i) {
        action = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                // Without a listener nothing is called; Unit is returned either way.
                TourListener listener = owner.listener;
                if (listener != null) listener.onNext();
                return Unit.INSTANCE;
            }
            case 1: {
                TourListener listener = owner.listener;
                if (listener != null) listener.onPrevious();
                return Unit.INSTANCE;
            }
            default: {
                TourListener listener = owner.listener;
                if (listener != null) listener.onDone();
                return Unit.INSTANCE;
            }
        }
    }
}
