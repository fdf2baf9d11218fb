/*
 * Coroutine body that sends an "openScreen" tracking event for the create package screen, with a
 * tracker value built from an empty argument list. The call goes through the
 * OrderPackageBaseViewModel type, to which CreatePackageViewModel is assignable.
 */
package app.order.detail3;

import E8.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import order.detail.CreatePackageViewModel;
import order.detail.OrderPackageBaseViewModel;

public final class OpenScreenWithArgs extends SuspendLambda implements Function2 {
    public final CreatePackageViewModel navigator;

    public OpenScreenWithArgs(CreatePackageViewModel navigator, Continuation completion) {
        super(2, completion);
        this.navigator = navigator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object completion, Continuation obj) {
        return new OpenScreenWithArgs(this.navigator, obj);
    }

    /**
     * Makes a fresh instance for the scope and continuation, runs its body once with Unit and
     * returns Unit; the scope itself is not stored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        OpenScreenWithArgs screen = (OpenScreenWithArgs) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        screen.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        // buildTrackerValue is still called with zero arguments. The event therefore carries
        // whatever value it builds for an empty list instead of null, unlike the other openScreen
        // events.
        String[] trackerArgs = new String[0];
        OrderPackageBaseViewModel baseViewModel = this.navigator;
        baseViewModel.trackEvent("openScreen", null, baseViewModel.buildTrackerValue(trackerArgs), null);
        return Unit.INSTANCE;
    }
}
