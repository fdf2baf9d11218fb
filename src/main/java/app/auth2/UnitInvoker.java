/*
 * Supplies no-argument Kotlin callbacks that do nothing but return Unit.INSTANCE, with shared
 * instances for kinds 0, 1 and 2.
 */
package app.auth2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0 {
    public static final UnitInvoker ZERO = new UnitInvoker(0);
    public static final UnitInvoker ONE = new UnitInvoker(1);
    public static final UnitInvoker TWO = new UnitInvoker(2);
    public final int kind;

    public UnitInvoker(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind, including values outside 0 to 2, reaches a branch that returns Unit.INSTANCE
     * with no side effect.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
