package app.storeinfo.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Coroutine block that dismisses the owner's dialog when it receives true.
 */
public final class ConsumerWrapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean shouldDismiss;

    public final DismissibleDialogOwner owner;

    public ConsumerWrapper(DismissibleDialogOwner dismissibleDialogOwner, Continuation continuation) {
        super(2, continuation);
        this.owner = dismissibleDialogOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConsumerWrapper consumerWrapper = new ConsumerWrapper(this.owner, continuation);
        // Stores the emitted flag on the fresh instance; false is a no-op.
        consumerWrapper.shouldDismiss = ((Boolean) obj).booleanValue();
        return consumerWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ConsumerWrapper consumerWrapper = (ConsumerWrapper) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Completes at once without suspending, so the returned value is always Unit.
        consumerWrapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.shouldDismiss) {
            this.owner.dismiss();
        }
        return Unit.INSTANCE;
    }
}
