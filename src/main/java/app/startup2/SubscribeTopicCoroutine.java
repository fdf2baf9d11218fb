/*
 * Coroutine body that asks Firebase Messaging to chain a topic step for "SHARED_RC" and logs
 * success or failure. Any Exception thrown during the call is logged and swallowed, so the body
 * then ends with Unit.
 */
package app.startup2;

import E8.x_2;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubscribeTopicCoroutine extends SuspendLambda implements Function2 {
    public SubscribeTopicCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribeTopicCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeTopicCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(obj);
        FirebaseAuthHelper firebaseAuthHelper = FirebaseAuthHelper.instance;
        FirebaseAuthHelper.getLogger().info("subscribe remote config changes topic".toString());
        try {
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.c();
            firebaseMessaging.getClass();
            // The task step is chained, not awaited here, so the success line is logged as soon as
            // this call returns without throwing.
            firebaseMessaging.h.onSuccessTask(new i9.h_2("SHARED_RC", 5));
            FirebaseAuthHelper.getLogger().info("success to subscribe firebase messaging with topic : SHARED_RC".toString());
        } catch (Exception e) {
            FirebaseAuthHelper.getLogger().error("failed to subscribe with firebase messaging topic : SHARED_RC".toString(), e);
        }
        return Unit.INSTANCE;
    }
}
