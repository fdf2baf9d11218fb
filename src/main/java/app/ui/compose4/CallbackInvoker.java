package app.ui.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds run the same code, invoking holder.c, which must be a Function0.
 */
public final class CallbackInvoker implements Function0 {
    public final xt.q_2 holder;
    public final int kind;

    public CallbackInvoker(xt.q_2 entry, int kind) {
        this.kind = kind;
        this.holder = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0)this.holder.c).invoke();
                return Unit.INSTANCE;
            default:
                ((Function0)this.holder.c).invoke();
                return Unit.INSTANCE;
        }
    }
}
