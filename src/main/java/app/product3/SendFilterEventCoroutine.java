/*
 * Suspend lambda that opens a search URL from the owner's URL remote config repository, passing
 * the stored filterEvent as its only parameter. The URL comes from getSearchUrl called with "_",
 * and the call goes through Collections.openUrlWithParams with a HashMap holding just the
 * filterEvent key. Unlike SelectProductsCoroutine, it does not finish the activity afterwards. It
 * does nothing when the fragment has no Context.
 */
package app.product3;

import android.content.Context;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

import app.returns.ui3.Collections;

import app.router.LevelRouter;

import app.remoteconfig.UrlConfigProvider;

import kotlin.Unit;

public final class SendFilterEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BlibliPromoListFragment owner;
    public final String filterEvent;

    public SendFilterEventCoroutine(BlibliPromoListFragment owner, String filterEvent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.filterEvent = filterEvent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SendFilterEventCoroutine(owner, filterEvent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SendFilterEventCoroutine coroutine = (SendFilterEventCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int defaultState = BlibliPromoListFragment.DEFAULT_STATE;
        BlibliPromoListFragment owner = this.owner;
        Context context = owner.getContext();
        if (context != null) {
            // The fixed "_" is the only argument to getSearchUrl, so every run asks the repository
            // for the same URL.
            String url = owner.getUrlRemoteConfigRepository().getSearchUrl("_");
            HashMap map = new HashMap<>();
            // The same key name that ApplyFilterFromArgsCoroutine looks up in its arguments. A
            // null filterEvent is put as is.
            map.put("filterEvent", filterEvent);
            LevelRouter router = LevelRouter.INSTANCE;
            Collections.openUrlWithParams(context, url, map);
        }
        return Unit.INSTANCE;
    }
}
