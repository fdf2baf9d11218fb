/*
 * Wraps a DispatchingAdapter in a BaseState whose state starts at -1; it is set after super(), so
 * it replaces any value the BaseState constructor left.
 */
package state.holder;

import androidx.annotation.NonNull;

import app.campaign.DispatchingAdapter;
import app.state.BaseState;

public final class InitialStateHolder extends BaseState {
    public final DispatchingAdapter delegate;

    public InitialStateHolder(@NonNull DispatchingAdapter dispatchingAdapter) {
        super();
        this.delegate = dispatchingAdapter;
        this.state = -1;
    }
}
