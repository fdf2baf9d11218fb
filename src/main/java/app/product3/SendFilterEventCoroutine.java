package app.product3;

import android.content.Context;

import java.util.HashMap;

import Wt.C_2;

import app.navigation.UrlNavigator;

import app.router.LevelRouter;

import app.remoteconfig.UrlConfigProvider;

import xt.A_2;

/**
 * Opens the configured search URL with the filter event attached as a parameter.
 */
public final class SendFilterEventCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final PromoListFragment owner;
    public final String filterEvent;

    public SendFilterEventCoroutine(PromoListFragment owner, String filterEvent, Bt.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.filterEvent = filterEvent;
    }

    @Override
    public final Bt.d_2 create(Object value, Bt.d_2 continuation) {
        return new SendFilterEventCoroutine(owner, filterEvent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SendFilterEventCoroutine coroutine = (SendFilterEventCoroutine) create((C_2) scope, (Bt.d_2) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(result);
        int defaultState = PromoListFragment.DEFAULT_STATE;
        PromoListFragment owner = this.owner;
        Context context = owner.getContext();
        // Without a context nothing is opened and the event is dropped.
        if (context != null) {
            // The cast assumes the repository is a UrlConfigProvider; any other type throws
            // ClassCastException here.
            String url = ((UrlConfigProvider) owner.getUrlRemoteConfigRepository()).getSearchUrl("_");
            HashMap map = new HashMap<>();
            map.put("filterEvent", filterEvent);
            LevelRouter router = LevelRouter.INSTANCE;
            UrlNavigator.openUrl(context, url, map);
        }
        return A_2.a;
    }
}
