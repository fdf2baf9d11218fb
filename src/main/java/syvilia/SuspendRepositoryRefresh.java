package syvilia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ui.core.Repository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block of arity two that refreshes the repository once and completes without ever
 * suspending.
 */
public final class SuspendRepositoryRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Repository repository;

    public SuspendRepositoryRefresh(Repository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SuspendRepositoryRefresh(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh copy built by create, so this instance's state is never
        // reused.
        SuspendRepositoryRefresh suspendRepositoryRefresh = (SuspendRepositoryRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendRepositoryRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The refresh runs synchronously, so the caller always gets Unit back.
        this.repository.refresh();
        return Unit.INSTANCE;
    }
}
