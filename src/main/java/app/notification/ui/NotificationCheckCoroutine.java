/*
 * A suspend lambda that, when run in a coroutine scope, resets the checks of a
 * CheckNotificationActivity and completes with Unit. It never suspends. create builds a fresh
 * instance holding the same activity for each continuation, invoke chains create into
 * invokeSuspend, and the body finishes in a single step.
 */
package app.notification.ui;

import analytics.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import com.midarix.blibli.mta.notification.view.CheckNotificationActivity;

import app.coroutines.continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;

import kotlin.Unit;

public final class NotificationCheckCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final CheckNotificationActivity activity;

    /**
     * The arity 2 passed up matches the two arguments, scope and continuation, that invoke
     * receives.
     */
    public NotificationCheckCoroutine(CheckNotificationActivity checkNotificationActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = checkNotificationActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new NotificationCheckCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationCheckCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so resetChecks is not reached after an error.
        ResultKt.throwOnFailure(obj);
        int i = CheckNotificationActivity.DEFAULT_NONE;
        this.activity.resetChecks();
        return Unit.INSTANCE;
    }
}
