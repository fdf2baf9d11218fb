package app.banner;

import androidx.annotation.NonNull;

import app.visibility.Visibility;

import kotlin.NoWhenBranchMatchedException;

/**
 * Runs one of two callbacks depending on the visibility status, once per invocation.
 */
public final class EnumDispatchSuspendLambda extends Dt.j_2 implements Kt.p_2 {
    public final Visibility $status;
    public final Kt.a_2 $onNormalResult;
    public final Kt.a_2 $onAbnormalResult;

    public EnumDispatchSuspendLambda(Visibility status, Kt.a_2 onNormalResult, Kt.a_2 onAbnormalResult, Bt.d_2 $completion) {
        super(2, $completion);
        $status = status;
        $onNormalResult = onNormalResult;
        $onAbnormalResult = onAbnormalResult;
    }

    @Override
    @NonNull
    public final Bt.d_2 create(Object value, @NonNull Bt.d_2 $completion) {
        return new EnumDispatchSuspendLambda($status, $onNormalResult, $onAbnormalResult, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the given completion and runs it, so each call starts from
        // the captured status and callbacks.
        return ((EnumDispatchSuspendLambda) create((Wt.C_2) p1, (Bt.d_2) p2)).invokeSuspend(xt.A_2.a);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
        // Must run before the switch so a failed result is raised instead of dispatching a
        // callback.
        E8.x_2.F($result);
        // Ordinal 0 does nothing, 1 runs the normal callback, 2 the abnormal one; any ordinal
        // above 2 throws, so adding a constant to Visibility needs a new branch here.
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
        return xt.A_2.a;
    }
}
