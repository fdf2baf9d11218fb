/*
 * Coroutine body that hands its stored BannerController and BannerContent to
 * BannerController.showContentDelayed when it runs. invoke makes a fresh copy bound to the same
 * pair through create, runs it at once with Unit, and returns Unit whatever invokeSuspend gives
 * back.
 */
package app.broadcast;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import app.banner.BannerController;

import app.banner.model.BannerContent;

import kotlin.Unit;

public final class RefreshFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerContent request;
    public final BannerController ticket;

    public RefreshFilterLambda(BannerController ticket, BannerContent request, Continuation completion) {
        super(2, completion);
        this.ticket = ticket;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshFilterLambda(this.ticket, this.request, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        RefreshFilterLambda lambda = (RefreshFilterLambda) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // ResultKt.throwOnFailure rethrows when the incoming result is a failure, so in that case
        // showContentDelayed is never reached.
        BannerController.showContentDelayed(this.ticket, this.request);
        return Unit.INSTANCE;
    }
}
