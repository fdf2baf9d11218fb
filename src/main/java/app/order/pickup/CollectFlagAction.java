/*
 * Single-argument callback that turns a collected value into a coroutine on the given scope. kind
 * 0 reads a Boolean and launches TabSelectionCoroutine; any other kind reads an Integer and starts
 * SelectIndexCoroutine through AppUtils2.async.
 */
package app.order.pickup;

import app.coroutines.context.CoroutineContextHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.order.search.OrderSearchViewModel;
import app.util4.AppUtils2;
import feature.sync.SelectIndexCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectFlagAction implements Function1 {
    public final int kind;
    public final CoroutineContextHolder scope;
    public final OrderSearchViewModel controller;

    public CollectFlagAction(CoroutineContextHolder coroutineContextHolder, OrderSearchViewModel orderSearchViewModel, int kind) {
        this.kind = kind;
        this.scope = coroutineContextHolder;
        this.controller = orderSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument type must match kind: a non-Boolean here, or a non-Integer in the
                // other branch, throws ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TabSelectionCoroutine coroutine = new TabSelectionCoroutine(booleanValue, this.controller, null);
                // Launched with an empty extra context and default start, so it inherits the
                // scope's context and is scheduled at once.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj).intValue();
                SelectIndexCoroutine selectIndexCoroutine = new SelectIndexCoroutine(this.controller, intValue, null);
                AppUtils2.async(this.scope, null, null, null, selectIndexCoroutine, 15);
                return Unit.INSTANCE;
        }
    }
}
