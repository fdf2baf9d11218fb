package app.product.ui;

import app.product.state.CardBinding;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Pushes each emitted pair of flags into the card binding and then lets the activity react.
 */
public final class ProductStatusCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object statusPair;
    public final AddEditProductActivity activity;

    public ProductStatusCollector(AddEditProductActivity addEditProductActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = addEditProductActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ProductStatusCollector productStatusCollector = new ProductStatusCollector(this.activity, continuation);
        // The emitted pair is stored on the new instance so that invokeSuspend reads it.
        productStatusCollector.statusPair = obj;
        return productStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProductStatusCollector productStatusCollector = (ProductStatusCollector) create((Pair) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        productStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.statusPair;
        AddEditProductActivity addEditProductActivity = this.activity;
        CardBinding cardBinding = addEditProductActivity.cardBinding;
        Boolean first = (Boolean) pair.a;
        // Forces a null check, so a pair holding a null fails here before any state is written.
        first.getClass();
        ((MutableState) cardBinding.firstState).setValue(first);
        CardBinding cardBinding2 = addEditProductActivity.cardBinding;
        Boolean second = (Boolean) pair.b;
        second.getClass();
        ((MutableState) cardBinding2.secondState).setValue(second);
        // Called only after both states are set, so the handler sees them together.
        addEditProductActivity.onCardStateChanged();
        return Unit.INSTANCE;
    }
}
