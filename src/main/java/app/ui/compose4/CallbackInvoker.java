package app.ui.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds run the same code, invoking the triple's third value, which must be a Function0.
 */
public final class CallbackInvoker implements Function0 {
    public final kotlin.Triple holder;
    public final int kind;

    public CallbackInvoker(kotlin.Triple entry, int kind) {
        this.kind = kind;
        this.holder = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0)this.holder.getThird()).invoke();
                return Unit.INSTANCE;
            default:
                ((Function0)this.holder.getThird()).invoke();
                return Unit.INSTANCE;
        }
    }
}
