/*
 * Suspend lambda run with a CoroutineScope as its first argument. It starts three child coroutines
 * in that scope for AddEditProductPromoActivity, one each from CollectSelectionSuspendLambda,
 * CollectProductsSuspendLambda and ReloadSuspendLambda. It returns Unit right after launching and
 * does not wait for them. Because they are children of the passed scope, cancelling that scope
 * cancels all three.
 */
package app.promotion.ui;

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import continuation.Continuation2;
import functions.SuspendFunction2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddEditPromoLoadCollector
extends SuspendLambda
implements SuspendFunction2 {
    public Object scope;
    public final AddEditProductPromoActivity activity;

    public AddEditPromoLoadCollector(AddEditProductPromoActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        AddEditPromoLoadCollector addEditPromoLoadCollector = new AddEditPromoLoadCollector(this.activity, continuation);
        // The scope is kept as an Object and cast back to CoroutineScope in invokeSuspend.
        addEditPromoLoadCollector.scope = object;
        return addEditPromoLoadCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AddEditPromoLoadCollector)this.create((CoroutineScope)object, (Continuation2)object2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        AddEditProductPromoActivity activity = this.activity;
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules each child at once. Launch order is not completion order, so the three run
        // concurrently.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSelectionSuspendLambda(activity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectProductsSuspendLambda(activity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadSuspendLambda(activity, null));
        return Unit.INSTANCE;
    }
}
