package app.action;

import xt.A_2;

import Kt.a_2;

/**
 * Kind 0 tolerates a null action, while any other kind calls it directly.
 */
public final class InvokeAction implements a_2 {
    public final a_2 action;

    public InvokeAction(int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                a_2 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return A_2.a;
            }
            default: {
                // Throws NullPointerException if action is null.
                action.invoke();
                return A_2.a;
            }
        }
    }
}
