/*
 * Wraps a single call to ReturnsViewState.selectStatus as a Kotlin suspend lambda taking an int
 * page and a continuation. create() copies the captured view state and dismiss action into a fresh
 * instance and stores the unboxed page in I$0. invoke() builds that instance and runs
 * invokeSuspend() at once, which reads I$0 back and forwards it together with the action. No step
 * suspends, so invoke() returns Unit only after selectStatus has returned.
 */
package app.returns.screen;

import app.state.ReturnsViewState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Page number set by create() after construction and read back by invokeSuspend(), so it only
     * has meaning on instances made by create().
     */
    public int I$0;
    public final ReturnsViewState $analyticsComponent;
    public final Function0 $dismissBadReceiptAction;

    public LoadPageCoroutine(ReturnsViewState returnsViewState, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$analyticsComponent = returnsViewState;
        this.$dismissBadReceiptAction = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LoadPageCoroutine loadPageCoroutine = new LoadPageCoroutine(this.$analyticsComponent, this.$dismissBadReceiptAction, continuation2);
        // The argument arrives boxed as Object; casting to Number accepts any numeric box, e.g.
        // Integer 3 or Long 3L both give 3.
        loadPageCoroutine.I$0 = ((Number) obj).intValue();
        return loadPageCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation2 = (Continuation) obj2;
        LoadPageCoroutine loadPageCoroutine = (LoadPageCoroutine) create(Integer.valueOf(intValue), continuation2);
        Unit unit = Unit.INSTANCE;
        loadPageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        int page = this.I$0;
        this.$analyticsComponent.selectStatus(page, this.$dismissBadReceiptAction);
        return Unit.INSTANCE;
    }
}
