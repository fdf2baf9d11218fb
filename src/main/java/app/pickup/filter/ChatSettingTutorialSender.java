/*
 * A coroutine body that asks a coach-mark host to start the chat setting tutorial. invoke builds a
 * fresh copy bound to the given continuation through create, then runs invokeSuspend on it
 * straight away with Unit. That body never suspends and always yields Unit.
 */
package app.pickup.filter;

import kotlin.ResultKt;
import app.onboarding3.CoachMarkHost;
import app.onboarding3.CoachMarkScope;
import com.midarix.blibli.mta.cylaria.model.CylaRiaListKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatSettingTutorialSender extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoachMarkHost callback;

    public ChatSettingTutorialSender(CoachMarkHost coachMarkCallBack, Continuation continuation) {
        // Arity 2 matches the Function2 shape: a CoroutineScope plus a Continuation.
        super(2, continuation);
        callback = coachMarkCallBack;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChatSettingTutorialSender chatSettingTutorialSender = new ChatSettingTutorialSender(this.callback, continuation);
        return chatSettingTutorialSender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatSettingTutorialSender chatSettingTutorialSender = (ChatSettingTutorialSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatSettingTutorialSender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the tutorial is attempted.
        ResultKt.throwOnFailure(result);
        // Failures while starting the tutorial are ignored.
        try {
            // The cast sits inside the try, so a host that is not a CoachMarkScope is ignored like
            // any other failure.
            CoachMarkScope coachMarkScope = (CoachMarkScope) callback;
            coachMarkScope.start(new Object[]{CylaRiaListKey.CHAT_SETTING_TUTORIAL});
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
