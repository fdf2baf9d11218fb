/*
 * Coroutine body that asks the multi-factor auth view model to send a one-time code over the
 * WHATSAPP channel, with false as the second argument. It finishes in one step and never suspends.
 */
package app.coachmark;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.user.viewmodel.MultiFactorAuthViewModel;

public final class WhatsappChannelContinuation extends SuspendLambda implements Function2 {
    public final MultiFactorAuthViewModel viewModel;

    public WhatsappChannelContinuation(MultiFactorAuthViewModel multiFactorAuthViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = multiFactorAuthViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not stored; only the view model carries over to the copy.
        return new WhatsappChannelContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create, so no state is shared between calls.
        return ((WhatsappChannelContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        this.viewModel.sendOtp("WHATSAPP", false);
        return Unit.INSTANCE;
    }
}
