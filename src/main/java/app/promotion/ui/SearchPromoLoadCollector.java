package app.promotion.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Started with a coroutine scope; starts three child jobs for the search promo activity.
 */
public final class SearchPromoLoadCollector
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object scope;
    public final SearchProductPromoActivity activity;

    public SearchPromoLoadCollector(SearchProductPromoActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SearchPromoLoadCollector searchPromoLoadCollector = new SearchPromoLoadCollector(this.activity, continuation);
        searchPromoLoadCollector.scope = object;
        return searchPromoLoadCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SearchPromoLoadCollector)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        SearchProductPromoActivity activity = this.activity;
        // The flag value 3 leaves the context and start arguments at their defaults.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductPromoFlowCollector(activity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductPromoWatcher(activity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductPromoLoader(activity, null));
        return Unit.INSTANCE;
    }
}
