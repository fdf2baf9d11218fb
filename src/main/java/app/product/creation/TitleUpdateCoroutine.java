/*
 * Coroutine body that writes a title string into the add/edit product view model's
 * recommendationLiveData in one step, with no suspension.
 */
package app.product.creation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import coroutine.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import analytics.ResultKt;
import kotlin.Unit;

public final class TitleUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final String title;
    public final AddEditProductViewModel viewModel;

    public TitleUpdateCoroutine(AddEditProductViewModel addEditProductViewModel, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = addEditProductViewModel;
        this.title = str;
    }

    /**
     * Each call makes a new instance with the same view model and title, so one lambda can be
     * started more than once.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new TitleUpdateCoroutine(this.viewModel, this.title, continuation2);
    }

    /**
     * Runs the new instance right away and always returns Unit, whatever invokeSuspend gives back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TitleUpdateCoroutine titleUpdateCoroutine = (TitleUpdateCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        titleUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before the live data is touched.
        ResultKt.throwOnFailure(obj);
        // A null title is set as it is, and LiveData.setValue must be called on the main thread.
        this.viewModel.recommendationLiveData.setValue(this.title);
        return Unit.INSTANCE;
    }
}
