/*
 * Zero-argument action that starts one of two coroutines in the held scope and returns Unit right
 * away without waiting for it. Variant 0 starts ShowItemCountCoroutine and any other variant
 * starts ShowItemLimitCoroutine, each given the same DataSource and Context.
 */
package app.directreturn.submit;

import android.content.Context;

import contexts.CoroutineContextHolder;

import datasource.DataSource;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

public final class ReturnLaunchAction implements Function0 {
    public final int variant;
    public final CoroutineContextHolder context;
    public final DataSource observableDataSnapshotProviderRegistryLegacy;
    public final Context deviceUtils;

    public ReturnLaunchAction(CoroutineContextHolder coroutineContextHolder, DataSource dataSource, Context context, int i) {
        this.variant = i;
        this.context = coroutineContextHolder;
        this.observableDataSnapshotProviderRegistryLegacy = dataSource;
        this.deviceUtils = context;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        CoroutineContextHolder coroutineContextHolder = this.context;
        DataSource dataSource = this.observableDataSnapshotProviderRegistryLegacy;
        Context context = this.deviceUtils;
        switch (i) {
            case 0:
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the body at once rather than waiting for an
                // explicit start.
                BuildersKt.launch(coroutineContextHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowItemCountCoroutine(dataSource, context, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(coroutineContextHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowItemLimitCoroutine(dataSource, context, null));
                return Unit.INSTANCE;
        }
    }
}
