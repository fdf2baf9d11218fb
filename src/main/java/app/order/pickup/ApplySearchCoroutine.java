/*
 * Suspend lambda that applies a search to an OrderListWebViewFragment. It logs the keyword and
 * findBy, stores both on the fragment, turns the search view on, hides the host toolbar when a
 * host is attached, and then runs the fragment's search script. It never suspends: every step runs
 * at once on the first invokeSuspend.
 */
package app.order.pickup;

import analytics.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.order.host.OrderListHost;
import app.text.StringUtils;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplySearchCoroutine extends SuspendLambda implements Function2 {
    public final String findBy;

    public final String keyword;
    public final OrderListWebViewFragment owner;

    public ApplySearchCoroutine(OrderListWebViewFragment orderListWebViewFragment, String keyword, String findBy, Continuation continuation) {
        super(2, continuation);
        this.owner = orderListWebViewFragment;
        this.keyword = keyword;
        this.findBy = findBy;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplySearchCoroutine(this.owner, this.keyword, this.findBy, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a fresh copy bound to the given continuation; because invokeSuspend never
        // suspends, returning Unit directly matches its result.
        ApplySearchCoroutine coroutine = (ApplySearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OrderListWebViewFragment orderListWebViewFragment = this.owner;
        StringBuilder message = new StringBuilder("applySearch with keyword ");
        String keyword = this.keyword;
        message.append(keyword);
        message.append(" & findBy ");
        String findBy = this.findBy;
        message.append(findBy);
        OrderListWebViewFragment.getAppLogger(orderListWebViewFragment).info(message.toString());
        // keyword and findBy are assigned before evaluateSearchScript, so they hold the new values
        // when it is called. A findBy that StringUtils.isBlank reports blank becomes "searchBy":
        // "" gives "searchBy", while "invoice" stays "invoice".
        orderListWebViewFragment.keyword = keyword;
        orderListWebViewFragment.findBy = StringUtils.isBlank(findBy) ? "searchBy" : findBy;
        OrderListWebViewFragment.setSearchViewState2(orderListWebViewFragment, true);
        OrderListHost orderListHost = orderListWebViewFragment.host;
        // host, when set, must be a MainActivity, or the cast throws ClassCastException; with no
        // host the toolbar step is skipped.
        if (orderListHost != null) {
            ((MainActivity) orderListHost).hideToolbarIfNeeded();
        }
        orderListWebViewFragment.searchViewState = true;
        // Runs last, after the search view state and field are both set to true.
        orderListWebViewFragment.evaluateSearchScript();
        return Unit.INSTANCE;
    }
}
