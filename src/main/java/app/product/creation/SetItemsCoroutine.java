/*
 * Coroutine body that sets a given list on the add/edit product view model's errorLiveData. It has
 * no suspension points, so it runs to the end in one step.
 */
package app.product.creation;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import coroutine.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import analytics.ResultKt;
import kotlin.Unit;

public final class SetItemsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ArrayList items;
    public final AddEditProductViewModel viewModel;

    public SetItemsCoroutine(AddEditProductViewModel addEditProductViewModel, ArrayList arrayList, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = addEditProductViewModel;
        this.items = arrayList;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ArrayList arrayList = this.items;
        return new SetItemsCoroutine(this.viewModel, arrayList, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for the given scope and runs it at once. It always returns Unit, and
        // the value from invokeSuspend is not passed on.
        SetItemsCoroutine setItemsCoroutine = (SetItemsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        setItemsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must be called on the main thread, so the launching scope has to
        // dispatch there.
        this.viewModel.errorLiveData.setValue(this.items);
        return Unit.INSTANCE;
    }
}
