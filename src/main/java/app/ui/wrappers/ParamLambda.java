/*
 * Holds the arguments of ComposeBridge.ParamComposable so the call can be replayed as a Function2
 * given a Composer. invoke casts the composer, converts index with bit 0 set through d_2.X, passes
 * count through unchanged, and returns Unit.
 */
package app.ui.wrappers;

import K0.o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.compose.BliButtonInput;

import app.oaid.ComposeBridge;

import androidx.compose.runtime.Composer;
import x0.d_2;

import kotlin.Unit;

public final class ParamLambda implements Function2 {

    public final o scope;
    public final BliButtonInput source;
    public final long timeout;
    public final Function0 action;
    public final int index;
    public final int count;

    public ParamLambda(o scope, BliButtonInput source, long timeout, Function0 action, int index, int count) {
        this.scope = scope;
        this.source = source;
        this.timeout = timeout;
        this.action = action;
        this.index = index;
        this.count = count;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Throws ClassCastException if the argument is not a Composer; the second argument's value
        // is ignored.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();

        // index serves as the flag word, e.g. index 4 becomes 5 before conversion. count goes
        // last, after the converted flags, without conversion.
        int flags = d_2.X(index | 1);
        ComposeBridge.ParamComposable(scope, source, timeout, action, composer, flags, count);
        return Unit.INSTANCE;
    }
}
