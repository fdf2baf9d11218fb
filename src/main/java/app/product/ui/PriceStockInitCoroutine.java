/*
 * Suspend lambda that prepares AddEditProductPriceAndStockActivity. It calls the repository's
 * update with an empty string and an empty list, launches a product reset on the IO dispatcher
 * when shouldResetProduct is true, and then calls completeInit. invoke builds a copy with create
 * and runs invokeSuspend at once; nothing in it suspends.
 */
package app.product.ui;

import androidx.lifecycle.ViewModelKt;

import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity;

import analytics.ResultUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.product.creation.AddEditProductPriceAndStockViewModel;
import app.product.creation.ResetProductContinuation;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PriceStockInitCoroutine extends SuspendLambda implements Function2 {

    public final AddEditProductPriceAndStockActivity activity;

    public PriceStockInitCoroutine(AddEditProductPriceAndStockActivity addEditProductPriceAndStockActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = addEditProductPriceAndStockActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the activity carries over.
        return new PriceStockInitCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PriceStockInitCoroutine priceStockInitCoroutine = (PriceStockInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        priceStockInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        int i = AddEditProductPriceAndStockActivity.DEFAULT_TAB_INDEX;
        AddEditProductPriceAndStockActivity addEditProductPriceAndStockActivity = this.activity;
        AddEditProductPriceAndStockViewModel viewModel = addEditProductPriceAndStockActivity.getViewModel();
        viewModel.addProductRepository2.update("", EmptyList.INSTANCE);
        if (addEditProductPriceAndStockActivity.shouldResetProduct()) {
            AddEditProductPriceAndStockViewModel viewModel2 = addEditProductPriceAndStockActivity.getViewModel();
            // The reset is launched, not awaited, so completeInit runs at once and may finish
            // before the reset does. The reset is tied to the view model's scope and is cancelled
            // with it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), viewModel2.dispatcherProvider.io(), CoroutineStart.DEFAULT, new ResetProductContinuation(viewModel2, null));
        }
        // Called whether or not a reset was started.
        AddEditProductPriceAndStockActivity.completeInit(addEditProductPriceAndStockActivity);
        return Unit.INSTANCE;
    }
}
