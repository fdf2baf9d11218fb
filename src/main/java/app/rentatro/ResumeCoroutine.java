/*
 * Two-argument suspend lambda that dismisses the native shimmer on its CylaRiaWebViewFragment and
 * completes with Unit.
 */
package app.rentatro;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CylaRiaWebViewFragment owner;

    public ResumeCoroutine(CylaRiaWebViewFragment cylaRiaWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = cylaRiaWebViewFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each new instance keeps the same owner and only takes a new continuation.
        return new ResumeCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A fresh coroutine is built through create and its body run directly; the body returns
        // Unit and never suspends.
        ResumeCoroutine coroutine = (ResumeCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, so the shimmer is dismissed only on
        // a normal resume.
        ResultKt.throwOnFailure(unit);
        int n = CylaRiaWebViewFragment.DEFAULT_INT;
        this.owner.dismissNativeShimmer();
        return Unit.INSTANCE;
    }
}
