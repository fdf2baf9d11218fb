/*
 * Loads the status tabs into a ReturnListTabViewModel and then ends the shimmer loading state, as
 * a suspend lambda run once per invoke(). invokeSuspend() reads the tabs from the view model's
 * navigator, publishes them to statusTabsState and stores flattenSubStatuses of them in
 * filterTabs. It then reports shimmerLoading as false through onStateChange and finally runs
 * onLoaded if one was given. create() copies the three captured values into a fresh instance and
 * does not keep the scope argument.
 */
package app.returns.screen;

import flow.Cell;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import analytics.ResultKt;
import kotlin.Unit;
import directreturn.viewmodel.ReturnListTabViewModel;
import returns2.ReturnMappersKt;

import java.util.List;

public final class ShimmerLoadingCoroutine extends SuspendLambda implements Function2 {
    public final ReturnListTabViewModel viewModel;
    public final Function2 onStateChange;
    public final Function0 onLoaded;

    public ShimmerLoadingCoroutine(ReturnListTabViewModel returnListTabViewModel, Function2 function2, Function0 function0, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = returnListTabViewModel;
        this.onStateChange = function2;
        this.onLoaded = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ShimmerLoadingCoroutine(this.viewModel, this.onStateChange, this.onLoaded, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShimmerLoadingCoroutine shimmerLoadingCoroutine = (ShimmerLoadingCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        shimmerLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReturnListTabViewModel viewModel = this.viewModel;
        // One read of getStatusTabs() feeds both statusTabsState and filterTabs, so the two stay
        // in step.
        List listR = viewModel.navigator.getStatusTabs();
        Cell statusTabsState = viewModel.statusTabsState;
        statusTabsState.updateState(null, listR);
        viewModel.filterTabs = ReturnMappersKt.flattenSubStatuses(listR);
        // Sent only after both tab fields are set, so a listener reacting to shimmerLoading being
        // false finds them already updated.
        this.onStateChange.invoke("shimmerLoading", Boolean.FALSE);
        Function0 function0 = this.onLoaded;
        // onLoaded is optional; when it is null the call is skipped and the method still returns
        // Unit.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
