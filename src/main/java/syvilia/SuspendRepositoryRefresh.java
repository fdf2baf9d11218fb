/*
 * Coroutine block that refreshes the given repository once. invoke builds a new copy bound to the
 * passed continuation and runs its body at once, and the body calls refresh and returns Unit.
 */
package syvilia;

import analytics.ResultChecks;
import common.UnitValue;
import continuation.Continuation2;
import ui.core.Repository;
import coroutines.SuspendBlock;
import functions.Action2;
import intrinsics.CoroutineMarker;
import scope.TaskScope;

public final class SuspendRepositoryRefresh extends SuspendBlock implements Action2 {
    public final Repository repository;

    public SuspendRepositoryRefresh(Repository repository, Continuation2 continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public Continuation2 create(Object obj, Continuation2 continuation) {
        return new SuspendRepositoryRefresh(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each run's continuation apart from this one's.
        SuspendRepositoryRefresh suspendRepositoryRefresh = (SuspendRepositoryRefresh) create((TaskScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        suspendRepositoryRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        // The resume value is checked before the repository is touched.
        ResultChecks.checkResult(obj);
        this.repository.refresh();
        return UnitValue.INSTANCE;
    }
}
