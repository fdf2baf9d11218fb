/*
 * RemoteViewsService whose fields are injected when it is created; every onGetViewFactory request
 * gets a new SelriTorRemoteViewsFactory built on this service.
 */
package com.midarix.blibli.mta.order.list.view.widget;

import kotlin.LazyKt;

import analytics.ConfigRepository;

import app.remoteconfig.UrlConfigProvider;

import app.core.LanguageRepository;

import app.support.AppUtils;

import android.content.Intent;
import android.widget.RemoteViewsService;

import syvilia.LazyInitializerFactory;

import com.google.gson.Gson;

import app.selritor.SelriTorRemoteViewsFactory;

import kotlin.Lazy;

public final class SelriTorRemoteViewsService extends RemoteViewsService {
    public static final int $stable = 0;
    /** Read by LazyInitializerFactory kind 25 (this service's logger) so the class is initialized first. */
    public static final int INIT_MARKER = 0;
    public LanguageRepository orderHelper;
    public ConfigRepository dataSource;
    public Gson gson;
    public UrlConfigProvider remoteState;

    /**
     * Created on first access through LazyInitializerFactory 25; Kotlin's lazy uses synchronized
     * initialization by default, so concurrent first reads build it once.
     */
    public final Lazy lazyDependency = LazyKt.lazy(new LazyInitializerFactory(25));

    @Override
    public final void onCreate() {
        // Injection comes before the base onCreate, so the fields are set before any bind can ask
        // for a factory.
        AppUtils.injectService(this);
        super.onCreate();
    }

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A new factory is built on every call, each given this service.
        return new SelriTorRemoteViewsFactory(this);
    }
}
