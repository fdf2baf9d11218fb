/*
 * Coroutine body that turns a Boolean into the description editor's state after logging it: true
 * stores "EXCEED_MAX_DESCRIPTION" and false stores "NONE". invoke rebuilds it through create with
 * the same activity and flag and runs it synchronously. The scope argument is only cast and is
 * never used.
 */
package app.product.ui;

import app.logging3.Logger2;

import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity;
import kotlin.Unit;

public final class DescriptionLimitChecker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddEditProductDescriptionActivity activity;
    public final boolean enabled;

    public DescriptionLimitChecker(AddEditProductDescriptionActivity addEditProductDescriptionActivity, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = addEditProductDescriptionActivity;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DescriptionLimitChecker(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DescriptionLimitChecker descriptionLimitChecker = (DescriptionLimitChecker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        descriptionLimitChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, so neither the log nor the state write happens.
        kotlin.ResultKt.throwOnFailure(obj);
        AddEditProductDescriptionActivity addEditProductDescriptionActivity = this.activity;
        Logger2 logger = addEditProductDescriptionActivity.logger;
        boolean z = this.enabled;
        // For example, enabled true logs "error : true".
        logger.log("error : " + z);
        // Each run overwrites the state with one of two fixed strings, and no other value is set
        // here.
        if (z) {
            addEditProductDescriptionActivity.getViewModel().getDescriptionState().setValue("EXCEED_MAX_DESCRIPTION");
        } else {
            addEditProductDescriptionActivity.getViewModel().getDescriptionState().setValue("NONE");
        }
        return Unit.INSTANCE;
    }
}
