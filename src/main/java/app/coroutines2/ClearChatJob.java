/*
 * Suspend lambda that, once launched, calls PrintOrderBottomSheet.clearChat a single time and
 * completes with Unit without ever suspending.
 */
package app.coroutines2;

import E8.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearChatJob extends SuspendLambda implements Function2 {
    public final PrintOrderBottomSheet owner;

    public ClearChatJob(PrintOrderBottomSheet owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    /**
     * Builds a fresh instance bound to the same owner, so the lambda can be started more than
     * once.
     */
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new ClearChatJob(this.owner, completion));
    }

    /**
     * The scope is only cast; the body then runs at once with Unit as its initial result.
     */
    public final Object invoke(Object scope, Object completion) {
        return ((ClearChatJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        this.owner.clearChat();
        return Unit.INSTANCE;
    }
}
