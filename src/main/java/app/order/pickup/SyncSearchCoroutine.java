/*
 * Suspend lambda that brings an OrderSearchViewModel in line with the fragment's current search
 * state. A blank keyword resets the search and re-applies the filters; otherwise it applies a
 * search with that keyword and its search-by field. It reads the state through getSearchViewModel
 * each time and never suspends.
 */
package app.order.pickup;

import analytics.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.order.search.OrderSearchViewModel;
import app.reader.IdReaderImpl;
import app.util4.AppUtils2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncSearchCoroutine extends SuspendLambda implements Function2 {
    public final CentralizedOrderFragment owner;
    public final OrderSearchViewModel controller;

    public SyncSearchCoroutine(Continuation continuation, CentralizedOrderFragment centralizedOrderFragment, OrderSearchViewModel orderSearchViewModel) {
        super(2, continuation);
        this.owner = centralizedOrderFragment;
        this.controller = orderSearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncSearchCoroutine(continuation, this.owner, this.controller);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncSearchCoroutine coroutine = (SyncSearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        IdReaderImpl idReader = CentralizedOrderFragment.idReader;
        CentralizedOrderFragment centralizedOrderFragment = this.owner;
        // For example "" takes the reset path, while "INV-1" leads to applySearch("INV-1",
        // searchBy) with the current searchBy.
        boolean isBlankString = AppUtils2.isBlankString(centralizedOrderFragment.getSearchViewModel().getSearchState().getSearchKeyword());
        OrderSearchViewModel orderSearchViewModel = this.controller;
        if (isBlankString) {
            // resetSearch runs before applyFilter, so filters are applied to the cleared search.
            orderSearchViewModel.resetSearch();
            orderSearchViewModel.applyFilter();
        } else {
            orderSearchViewModel.applySearch(centralizedOrderFragment.getSearchViewModel().getSearchState().getSearchKeyword(), centralizedOrderFragment.getSearchViewModel().getSearchState().getSearchBy());
        }
        return Unit.INSTANCE;
    }
}
