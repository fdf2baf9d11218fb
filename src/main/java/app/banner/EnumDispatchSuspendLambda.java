/*
 * Runs a coroutine body that picks one of two callbacks from the ordinal of a captured Visibility:
 * ordinal 0 runs neither, 1 runs onNormalResult and 2 runs onAbnormalResult. invoke builds a fresh
 * copy through create and runs its invokeSuspend at once, which returns Unit without suspending.
 */
package app.banner;

import androidx.annotation.NonNull;

import app.banner.model.Visibility;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class EnumDispatchSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Visibility $status;
    public final kotlin.jvm.functions.Function0 $onNormalResult;
    public final kotlin.jvm.functions.Function0 $onAbnormalResult;

    public EnumDispatchSuspendLambda(Visibility status, kotlin.jvm.functions.Function0 onNormalResult, kotlin.jvm.functions.Function0 onAbnormalResult, kotlin.coroutines.Continuation $completion) {
        // Arity 2 matches the Function2 contract of a scope plus a continuation.
        super(2, $completion);
        $status = status;
        $onNormalResult = onNormalResult;
        $onAbnormalResult = onAbnormalResult;
    }

    @Override
    @NonNull
    public final kotlin.coroutines.Continuation create(Object value, @NonNull kotlin.coroutines.Continuation $completion) {
        // Each call gets a new instance with the same three captured values; value is ignored.
        return new EnumDispatchSuspendLambda($status, $onNormalResult, $onAbnormalResult, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EnumDispatchSuspendLambda) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any callback runs.
        kotlin.ResultKt.throwOnFailure($result);
        // The branch follows declaration order, so reordering the Visibility constants changes
        // which callback runs.
        switch ($status.ordinal()) {
            case 0:
                break;
            case 1: 
                $onNormalResult.invoke();
                break;
            case 2: 
                $onAbnormalResult.invoke();
                break;
            default: 
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
