/*
 * Coroutine body that publishes a captured list as the new value of the search view model's
 * searchResultLiveData. It completes in one step without suspending.
 */
package app.product.creation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetListValueAction extends SuspendLambda implements Function2 {
    public final List items;
    public final PriceStockSearchViewModel viewModel;

    public SetListValueAction(PriceStockSearchViewModel priceStockSearchViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = priceStockSearchViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same list reference, so every run publishes that same object rather
        // than a snapshot.
        return new SetListValueAction(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetListValueAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        // setValue receives the list as it is; a null or empty list is published without checks.
        this.viewModel.searchResultLiveData.setValue(this.items);
        return Unit.INSTANCE;
    }
}
