/*
 * Wraps a single step as a one-shot suspend block. When run, it sends PrimaryAction.Instance to
 * the OrderPresenter's onAction and completes with Unit without suspending on its own.
 */
package returns.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.ui.action2.PrimaryAction;

import kotlin.Unit;

public final class ReturnAddressFlowCoroutine extends SuspendLambda implements Function1 {
    public final OrderPresenter viewModel;

    public ReturnAddressFlowCoroutine(OrderPresenter orderPresenter, Continuation continuation) {
        super(1, continuation);
        this.viewModel = orderPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ReturnAddressFlowCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke runs a new instance from create, so one instance can be invoked more than
        // once without sharing coroutine state.
        ReturnAddressFlowCoroutine coroutine = (ReturnAddressFlowCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before onAction is reached.
        ResultKt.throwOnFailure(obj);
        this.viewModel.onAction(PrimaryAction.Instance);
        return Unit.INSTANCE;
    }
}
