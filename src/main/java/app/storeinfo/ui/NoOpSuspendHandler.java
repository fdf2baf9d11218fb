/*
 * Flow collector that casts each emitted value to String, ignores it and returns Unit. It holds no
 * state, so one shared INSTANCE is provided.
 */
package app.storeinfo.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class NoOpSuspendHandler implements FlowCollector {

    public static final NoOpSuspendHandler INSTANCE = new NoOpSuspendHandler();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        return Unit.INSTANCE;
    }
}
