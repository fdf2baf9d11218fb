package app.storeinfo.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Coroutine block that closes the dialog slot when a true value arrives.
 */
public final class LoadingMode extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean shouldDismiss;

    public final Slot dialog;

    public LoadingMode(Slot slot, Continuation continuation) {
        super(2, continuation);
        this.dialog = slot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingMode loadingMode = new LoadingMode(this.dialog, continuation);
        // Each new instance captures the emitted boolean; false leaves the dialog open.
        loadingMode.shouldDismiss = ((Boolean) obj).booleanValue();
        return loadingMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        LoadingMode loadingMode = (LoadingMode) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously and never suspends, so Unit is returned straight away.
        loadingMode.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.shouldDismiss) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
