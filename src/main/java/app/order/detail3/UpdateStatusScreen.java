/*
 * Coroutine body that picks a screen name from the package bottom sheet's state, stores it on the
 * ready-to-ship view model and then sends an "openScreen" event. The checks run in a fixed order,
 * and the first match decides the name.
 */
package app.order.detail3;

import E8.x_2;

import app.coroutines2.OrderExternalPackageBottomSheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import order.detail.OrderReadyToShipViewModel;

public final class UpdateStatusScreen extends SuspendLambda implements Function2 {
    public final OrderReadyToShipViewModel navigator;
    public final OrderExternalPackageBottomSheet viewModel;

    public UpdateStatusScreen(OrderReadyToShipViewModel navigator, OrderExternalPackageBottomSheet viewModel, Continuation completion) {
        super(2, completion);
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object completion, Continuation obj) {
        return new UpdateStatusScreen(this.navigator, this.viewModel, obj);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        UpdateStatusScreen screen = (UpdateStatusScreen) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        screen.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        OrderExternalPackageBottomSheet bottomSheet = this.viewModel;
        String str;
        // A regular COD dropship, a regular pickup or a package that canReadyToShipPackage allows
        // all get "Order Ready to Ship Page", and the later checks are skipped.
        if (bottomSheet.isRegularCodDropship() || bottomSheet.isRegularPickup() || bottomSheet.canReadyToShipPackage()) {
            str = "Order Ready to Ship Page";
        } else {
            // Regular cashless dropship and BOPIS packages get "Status Updated Page"; otherwise
            // canCompletePackage decides, and it is evaluated only in that case.
            boolean isCompletePage = bottomSheet.isRegularCashlessDropship() || bottomSheet.info.isBopis();
            String pageName = "Status Updated Page";
            if (!isCompletePage && !bottomSheet.canCompletePackage()) {
                // A package that matches none of the checks leaves the screen name null.
                pageName = null;
            }
            str = pageName;
        }
        // screenName is written before trackEvent, so anything that reads it during trackEvent
        // sees the new value, including null.
        this.navigator.screenName = str;
        this.navigator.trackEvent("openScreen", null, null, null);
        return Unit.INSTANCE;
    }
}
