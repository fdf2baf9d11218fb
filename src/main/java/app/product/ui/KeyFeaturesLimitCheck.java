/*
 * Suspend lambda that logs the error flag and sets the view model's key features state to
 * "EXCEED_MAX_DESCRIPTION" when it is true or "NONE" when it is false. invoke builds a copy
 * through create and runs invokeSuspend straight away. Nothing suspends, so the state is set
 * before invoke returns.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity;

import kotlin.ResultKt;
import app.logging3.Logger2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KeyFeaturesLimitCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddEditProductKeyFeaturesActivity activity;
    /**
     * Fixed at construction and copied by create; true selects the exceed state and false resets
     * it to "NONE".
     */
    public final boolean hasError;
    public KeyFeaturesLimitCheck(AddEditProductKeyFeaturesActivity addEditProductKeyFeaturesActivity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.activity = addEditProductKeyFeaturesActivity;
        this.hasError = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope to pass the cast, though the copy does not
        // keep it.
        KeyFeaturesLimitCheck keyFeaturesLimitCheck = (KeyFeaturesLimitCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        keyFeaturesLimitCheck.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyFeaturesLimitCheck(this.activity, this.hasError, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, before anything is logged.
        ResultKt.throwOnFailure(obj);
        AddEditProductKeyFeaturesActivity addEditProductKeyFeaturesActivity = this.activity;
        Logger2 logger2 = addEditProductKeyFeaturesActivity.logger;
        boolean z = this.hasError;
        // Logged as "error : true" or "error : false".
        logger2.log("error : " + z);
        if (z) {
            addEditProductKeyFeaturesActivity.getViewModel().getKeyFeaturesState().setValue("EXCEED_MAX_DESCRIPTION");
        } else {
            addEditProductKeyFeaturesActivity.getViewModel().getKeyFeaturesState().setValue("NONE");
        }
        return Unit.INSTANCE;
    }
}
