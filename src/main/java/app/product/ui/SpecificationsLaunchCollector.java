/*
 * Suspend lambda that, given a CoroutineScope, starts four child coroutines for
 * AddEditProductSpecificationsActivity, each with default start and no extra context. create
 * stores the scope in L$0 on a fresh copy, and invoke runs that copy at once. invokeSuspend reads
 * the scope back and launches SpecificationsFlow, CollectSpecificationsCoroutine,
 * AddEditSpecificationsCollector and SpecificationsLoadJob. The children inherit the scope's job,
 * so cancelling the scope stops all four.
 */
package app.product.ui;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.Continuation2;
import app.coroutines.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity;
import kotlin.Unit;

public final class SpecificationsLaunchCollector extends SuspendLambda implements SuspendFunction2 {
    public final AddEditProductSpecificationsActivity $activity;
    public Object L$0;

    public SpecificationsLaunchCollector(AddEditProductSpecificationsActivity addEditProductSpecificationsActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.$activity = addEditProductSpecificationsActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SpecificationsLaunchCollector specificationsLaunchCollector = new SpecificationsLaunchCollector(this.$activity, continuation2);
        specificationsLaunchCollector.L$0 = obj;
        return specificationsLaunchCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpecificationsLaunchCollector specificationsLaunchCollector = (SpecificationsLaunchCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        specificationsLaunchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        AddEditProductSpecificationsActivity addEditProductSpecificationsActivity = this.$activity;
        // launch does not wait for its child, so the four coroutines run concurrently in the scope
        // rather than one after another. A failure in one cancels its siblings unless the scope
        // uses a SupervisorJob.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpecificationsFlow(addEditProductSpecificationsActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSpecificationsCoroutine(addEditProductSpecificationsActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddEditSpecificationsCollector(addEditProductSpecificationsActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpecificationsLoadJob(addEditProductSpecificationsActivity, null));
        return Unit.INSTANCE;
    }
}
