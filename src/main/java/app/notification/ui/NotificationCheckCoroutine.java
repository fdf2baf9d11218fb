package app.notification.ui;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import com.midarix.blibli.mta.notification.view.CheckNotificationActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Coroutine body that resets the activity's checks once, with no suspension point.
 */
public final class NotificationCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckNotificationActivity activity;

    public NotificationCheckCoroutine(CheckNotificationActivity checkNotificationActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = checkNotificationActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance bound to the new continuation; the activity reference
        // is shared, not copied.
        return new NotificationCheckCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work runs.
        ResultKt.throwOnFailure(obj);
        int i = CheckNotificationActivity.DEFAULT_NONE;
        // Runs synchronously, so the coroutine always completes on the first resume and never
        // returns COROUTINE_SUSPENDED.
        this.activity.resetChecks();
        return Unit.INSTANCE;
    }
}
