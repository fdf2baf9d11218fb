package app.broadcast;

import Bt.Continuation;

import Ct.CoroutineSingletons;

import Dt.SuspendLambda;

import Kt.Function2;

import Wt.CoroutineScope;

import analytics.ResultChecks;

import xt.Unit;

public final class ReturnListFilterLambda extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Always builds a fresh instance with arity 2, so the value argument is ignored.
        return new ReturnListFilterLambda(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        ReturnListFilterLambda lambda = (ReturnListFilterLambda) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so the suspended marker is never returned and the
        // call always yields Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so nothing runs after a failed resume.
        ResultChecks.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public ReturnListFilterLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
