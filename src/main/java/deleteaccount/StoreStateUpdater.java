package deleteaccount;

import kotlin.ResultKt;

import accountstate.UpdateResult;
import app.deleteaccount.InputOtpViewModel;

import kotlin.Unit;

/**
 * Coroutine taking a Boolean; when it is false, submits the OTP with false and
 * UpdateResult.INSTANCE, when true it does nothing.
 */
public final class StoreStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean isAvailable;
    public final InputOtpViewModel sessionStore;
    public StoreStateUpdater(InputOtpViewModel inputOtpViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sessionStore = inputOtpViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StoreStateUpdater updater = new StoreStateUpdater(this.sessionStore, continuation);
        // The argument must be a Boolean; anything else throws ClassCastException, and null throws
        // a null pointer on unboxing.
        updater.isAvailable = ((Boolean) obj).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A new instance per call, so isAvailable from one call never leaks into another.
        StoreStateUpdater updater = (StoreStateUpdater) create(((Boolean) value).booleanValue(), (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A true value ends the coroutine without touching sessionStore.
        if (!this.isAvailable) {
            UpdateResult updateResult = UpdateResult.INSTANCE;
            this.sessionStore.submitOtp(false, updateResult);
        }
        return Unit.INSTANCE;
    }

}
