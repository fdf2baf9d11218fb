/*
 * Suspend lambda that reacts to a Boolean: when it is true, it fires the bottom sheet input's own
 * onShow callback and then the stored onShow callback; when false, it does nothing. invoke builds
 * a fresh copy through create and runs its body at once, so the call finishes without suspending.
 */
package app.order.ui;

import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetVisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean condition;
    public final SaBottomSheetInput input;
    public final Function0 onShow;

    public BottomSheetVisibilityEffect(SaBottomSheetInput saBottomSheetInput, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.input = saBottomSheetInput;
        this.onShow = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        BottomSheetVisibilityEffect bottomSheetVisibilityEffect = new BottomSheetVisibilityEffect(this.input, this.onShow, continuation2);
        bottomSheetVisibilityEffect.condition = (Boolean) obj;
        return bottomSheetVisibilityEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing a null argument throws NullPointerException here, before any copy is created.
        bool.booleanValue();
        BottomSheetVisibilityEffect effect = (BottomSheetVisibilityEffect) create(bool, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any callback runs.
        ResultKt.throwOnFailure(obj);
        if (this.condition) {
            // The input's callback always runs before the stored onShow.
            this.input.getOnShow().invoke();
            this.onShow.invoke();
        }
        return Unit.INSTANCE;
    }
}
