package app.address.submit;

import kotlin.jvm.functions.Function0;

import r0.l1;

import kotlin.Unit;

/**
 * The action runs only while state.d() is true, and every kind behaves the same.
 */
public final class ConditionalInvokeAction implements Function0 {
    public final l1 state;
    public final Function0 action;

    public ConditionalInvokeAction(l1 state, Function0 action, int kind) {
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

                return Unit.INSTANCE;
            case 1:
                if (this.state.d()) {
                    this.action.invoke();
                }

                return Unit.INSTANCE;
            default:
                if (this.state.d()) {
                    this.action.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
