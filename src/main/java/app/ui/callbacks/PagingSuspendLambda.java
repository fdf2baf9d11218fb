/*
 * Two-argument suspend lambda run in a CoroutineScope, holding a Brush, a DatePickerInput and a
 * SelectionTracker captured at construction. invoke copies these into a fresh instance that also
 * holds the scope, runs its body once and returns Unit. The body checks the tracker's selection
 * against the input's filter chips.
 */
package app.ui.callbacks;

import analytics.ResultKt;

import app.ui.compose.FilterListener;

import app.ui.compose.SelectionTracker;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.graphics.Brush;

import app.datepicker.DatePickerInput;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import Bt.Continuation2;

import Kt.SuspendFunction2;

import yt.CollectionUtils;

import B2.StringUtils;

import java.util.Iterator;

import java.util.List;

import kotlin.Unit;

public final class PagingSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public Object scope;
    public final Brush cache;
    public final DatePickerInput pageState;
    public final SelectionTracker source;

    public PagingSuspendLambda(Brush brush, DatePickerInput pageState, SelectionTracker selectionTracker, Continuation2 continuation) {
        super(2, continuation);
        this.cache = brush;
        this.pageState = pageState;
        this.source = selectionTracker;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PagingSuspendLambda pagingSuspendLambda = new PagingSuspendLambda(this.cache, this.pageState, this.source, continuation);
        // The scope is kept in a field because invokeSuspend receives only the resume value and
        // reads the scope back from here.
        pagingSuspendLambda.scope = obj;
        return pagingSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PagingSuspendLambda pagingSuspendLambda = (PagingSuspendLambda) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        pagingSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        List list = this.pageState.filterChips;
        // The chip list is inspected only when CollectionUtils.firstOrNull yields a non-null entry
        // from the tracker's selected collection. When it yields null, or the chip list is empty,
        // the body returns Unit.
        if ((FilterListener) CollectionUtils.firstOrNull(this.source.selected) != null) {
            Iterator it = list.iterator();
            if (it.hasNext()) {
                throw StringUtils.throwTooManyElements(it);
            }
        }
        return Unit.INSTANCE;
    }
}
