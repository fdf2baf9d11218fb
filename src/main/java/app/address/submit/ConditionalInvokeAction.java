package app.address.submit;

import Kt.a_2;

import r0.l1;

import xt.A_2;

/**
 * The action runs only while state.d() is true, and every kind behaves the same.
 */
public final class ConditionalInvokeAction implements a_2 {
    public final l1 state;
    public final a_2 action;

    public ConditionalInvokeAction(l1 state, a_2 action, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (this.state.d()) {
                    this.action.invoke();
                }

                return A_2.a;
            case 1:
                if (this.state.d()) {
                    this.action.invoke();
                }

                return A_2.a;
            default:
                if (this.state.d()) {
                    this.action.invoke();
                }

                return A_2.a;
        }
    }
}
