/*
 * Coroutine body that marks the add or edit product activity as draft restored when the product
 * code from its launch intent matches no product in the view model's lookup.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.SuspendFunction2;
import kotlin.Unit;
import app.product.creation.AddEditProductViewModel;

public final class ProductCodeCheckCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AddEditProductActivity $activity;

    public ProductCodeCheckCoroutine(AddEditProductActivity activity, Continuation2 $completion) {
        super(2, $completion);
        this.$activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new ProductCodeCheckCoroutine(this.$activity, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProductCodeCheckCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        int initialValue = AddEditProductActivity.INITIAL_VALUE;
        // The view model is read once and used only for its product lookup.
        AddEditProductViewModel viewModel = this.$activity.getViewModel();
        String stringExtra = this.$activity.getIntent().getStringExtra("productCode");
        // A missing productCode extra is replaced with the empty string, so findByCode always
        // receives a non-null code.
        if (stringExtra == null) {
            stringExtra = "";
        }
        // Writes the field directly, not through a setter; a found product sets it to false and
        // overwrites any earlier true.
        this.$activity.isDraftRestored = viewModel.productLookup.findByCode(stringExtra) == null;
        return Unit.INSTANCE;
    }
}
