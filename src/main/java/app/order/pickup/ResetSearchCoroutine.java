/*
 * Suspend lambda that returns the order list web view to its unsearched state. It logs the reset,
 * turns the shimmer off for the coming load, closes the search view, hides the host toolbar when a
 * host is attached, restores the default URL and reloads. It never suspends.
 */
package app.order.pickup;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.order.host.OrderListHost;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderListWebViewFragment owner;

    public ResetSearchCoroutine(OrderListWebViewFragment orderListWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = orderListWebViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSearchCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetSearchCoroutine coroutine = (ResetSearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the error if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        OrderListWebViewFragment orderListWebViewFragment = this.owner;
        orderListWebViewFragment.appLogger.info("resetSearchView");
        // Set before the reload starts, so that load sees the flag already set.
        orderListWebViewFragment.skipShimmer = true;
        orderListWebViewFragment.setSearchViewState(false);
        OrderListHost orderListHost = orderListWebViewFragment.host;
        if (orderListHost != null) {
            ((MainActivity) orderListHost).hideToolbarIfNeeded();
        }
        // The URL is reset before reloadWebView, so the reload loads the default page rather than
        // the last search.
        orderListWebViewFragment.resetUrlToDefault();
        orderListWebViewFragment.reloadWebView();
        return Unit.INSTANCE;
    }
}
