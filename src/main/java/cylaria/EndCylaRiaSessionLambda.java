/*
 * Marks the stored chat session as ended, as a coroutine body that runs to completion without
 * suspending. The controller supplies the logger. The session itself lives in a shared live-data
 * singleton, so the change is saved back there.
 */
package cylaria;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionLiveData;
import com.midarix.blibli.mta.base.root.module.cylaria.model.CylaRiaChatSessionUiModel;

import kotlin.Unit;

public final class EndCylaRiaSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileCallbacks chatController;

    public EndCylaRiaSessionLambda(ProfileCallbacks chatController, Continuation continuation) {
        super(2, continuation);
        this.chatController = chatController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same controller and to the new
        // continuation.
        return new EndCylaRiaSessionLambda(chatController, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unit is passed in as the initial result, which throwOnFailure below accepts.
        return ((EndCylaRiaSessionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        chatController.getAppLogger().info("ending seller care chat session automatically");
        CylaRiaChatSessionLiveData.Companion companion = CylaRiaChatSessionLiveData.Companion;
        CylaRiaChatSessionLiveData instance = companion.getInstance();
        CylaRiaChatSessionUiModel chatSession = instance.getValue();

        // With no stored session, only the log line is written. Otherwise the same session object
        // has its state changed and is saved back.
        if (chatSession != null) {
            chatSession.setState("STATE_ENDED");
            CylaRiaChatSessionLiveData instance2 = companion.getInstance();
            instance2.save(chatSession);
        }

        return Unit.INSTANCE;
    }
}
