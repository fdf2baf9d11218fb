/*
 * Resets the chat controller and the shared stored session to a clean, inactive state, inside a
 * coroutine that never suspends. The steps run in a fixed order. First the controller's session
 * and chat state are cleared, then the inactive session is saved to the live-data singleton. Only
 * after that is sessionEnded raised.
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

public final class ResetCylaRiaLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileCallbacks chatController;

    public ResetCylaRiaLambda(ProfileCallbacks chatController, Continuation continuation) {
        super(2, continuation);
        this.chatController = chatController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch copies the controller reference into a fresh instance.
        return new ResetCylaRiaLambda(chatController, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ResetCylaRiaLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the controller is touched.
        ResultKt.throwOnFailure(obj);
        ProfileCallbacks controller = chatController;
        controller.resetSession();
        controller.clearChatState();

        CylaRiaChatSessionLiveData.Companion companion = CylaRiaChatSessionLiveData.Companion;
        // A fresh inactive session at the default button position replaces whatever session was stored.
        CylaRiaChatSessionUiModel chatSession = new CylaRiaChatSessionUiModel("STATE_INACTIVE",
                -1f, -1f);
        CylaRiaChatSessionLiveData instance = companion.getInstance();
        instance.save(chatSession);

        // This is set last, so code that reads the flag as true finds the stored session already
        // replaced.
        controller.sessionEnded = true;
        return Unit.INSTANCE;
    }
}
