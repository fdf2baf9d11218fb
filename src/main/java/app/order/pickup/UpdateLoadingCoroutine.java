/*
 * Suspend lambda that adjusts filter sheet and bottom navigation state from a boolean. When true
 * it closes the filter sheet and shows the bottom navigation. When false it acts only on tab 0
 * with the filter sheet closed: it clears an active search if the web fragment's toolbar is
 * hidden, and hides the bottom navigation again if the web fragment has it marked hidden. It never
 * suspends.
 */
package app.order.pickup;

import analytics.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.order.host.OrderListHost;
import app.reader.IdReaderImpl;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateLoadingCoroutine extends SuspendLambda implements Function2 {
    public final boolean loading;
    public final CentralizedOrderFragment owner;

    public UpdateLoadingCoroutine(boolean loading, CentralizedOrderFragment centralizedOrderFragment, Continuation continuation) {
        super(2, continuation);
        this.loading = loading;
        this.owner = centralizedOrderFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateLoadingCoroutine(this.loading, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateLoadingCoroutine coroutine = (UpdateLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean loading = this.loading;
        CentralizedOrderFragment centralizedOrderFragment = this.owner;
        // The true branch always closes the filter sheet before showing the navigation, whatever
        // the current tab is.
        if (loading) {
            IdReaderImpl idReader = CentralizedOrderFragment.idReader;
            Boolean bool = Boolean.FALSE;
            centralizedOrderFragment.filterSheetVisible.setValue(bool);
            OrderListHost orderListHost = centralizedOrderFragment.activityHost;
            if (orderListHost != null) {
                ((MainActivity) orderListHost).showBottomNavigation();
            }
        } else {
            IdReaderImpl idReader = CentralizedOrderFragment.idReader;
            // Tab 1, or an open filter sheet, leaves everything unchanged.
            if (centralizedOrderFragment.tabIndexState.getIntValue() == 0 && !((Boolean) centralizedOrderFragment.filterSheetVisible.getValue()).booleanValue()) {
                OrderListWebViewFragment orderListWebViewFragment = centralizedOrderFragment.webFragment;
                // All three checks must hold: the web fragment exists, its toolbar is hidden and a
                // search is active.
                if (orderListWebViewFragment != null && orderListWebViewFragment.toolbarHidden && centralizedOrderFragment.getSearchViewModel().isSearchActive()) {
                    centralizedOrderFragment.getSearchViewModel().clearSearch();
                }
                // webFragment is read again, so this check sees the field as it stands after
                // clearSearch.
                OrderListWebViewFragment currentWebFragment = centralizedOrderFragment.webFragment;
                if (currentWebFragment != null && currentWebFragment.bottomNavigationHidden) {
                    OrderListHost bottomNavigationHost = centralizedOrderFragment.activityHost;
                    if (bottomNavigationHost != null) {
                        ((MainActivity) bottomNavigationHost).hideBottomNavigation();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
