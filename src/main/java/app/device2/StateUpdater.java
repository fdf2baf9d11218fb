/*
 * Coroutine body that sends two events to a DeviceViewModel in order,
 * VerificationDialogFragment.INSTANCE then DeviceListEvent.INSTANCE, and returns Unit. It never
 * suspends, so a launch runs it to completion; create makes a fresh copy bound to the same view
 * model for each launch.
 */
package app.device2;

import app.device3.DeviceViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.devices.VerificationDialogFragment;
import app.devices.DeviceListEvent;

public final class StateUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DeviceViewModel $state;

    public StateUpdater(DeviceViewModel deviceViewModel, Continuation continuation) {
        super(2, continuation);
        this.$state = deviceViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument (the receiver scope) is ignored; only the view model and continuation
        // carry over.
        return new StateUpdater(this.$state, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a new instance for this continuation and runs it at once with Unit as the resume
        // value.
        return ((StateUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before either event is sent.
        ResultKt.throwOnFailure(obj);
        DeviceViewModel deviceViewModel = this.$state;
        VerificationDialogFragment event = VerificationDialogFragment.INSTANCE;
        // This event is sent before the device-list event; swapping the two lines changes what the
        // view model sees first.
        deviceViewModel.onEvent(event);
        deviceViewModel.onEvent(DeviceListEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
