package app.ui.wrappers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.compose.BliButtonInput;

import app.oaid.ComposeBridge;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restartable wrapper for the parameter composable; holds its inputs for re-invocation.
 */
public final class ParamLambda implements Function2 {

    public final Modifier scope;
    public final BliButtonInput source;
    public final long timeout;
    public final Function0 action;
    public final int index;
    public final int count;

    public ParamLambda(Modifier scope, BliButtonInput source, long timeout, Function0 action, int index, int count) {
        this.scope = scope;
        this.source = source;
        this.timeout = timeout;
        this.action = action;
        this.index = index;
        this.count = count;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();

        // Only index gets bit 0 forced; count is passed through untouched.
        int flags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
        ComposeBridge.ParamComposable(scope, source, timeout, action, composer, flags, count);
        return Unit.INSTANCE;
    }
}
