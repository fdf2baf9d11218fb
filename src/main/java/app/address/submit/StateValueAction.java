package app.address.submit;

import kotlin.jvm.functions.Function0;

import r0.l1;
import r0.m1_2;

import androidx.compose.runtime.State;

/**
 * Kinds 2 and 4 read the value held in field T of state.b; every other kind returns state.b().
 */
public final class StateValueAction implements Function0 {
    public final l1 state;

    public StateValueAction(l1 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.state.b();
            case 1:
                return this.state.b();
            case 2:
                return ((m1_2) ((State) this.state.b.T).getValue());
            case 3:
                return state.b();
            case 4:
                return ((m1_2) ((State) this.state.b.T).getValue());
            case 5:
                return state.b();
            default:
                return state.b();
        }
    }
}
