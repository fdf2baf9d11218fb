/*
 * Coroutine body that runs when a brand suggestion is picked: it forwards the chosen brand model
 * to the sheet's listener and then closes the sheet. invoke creates a new instance holding the
 * same sheet and model, runs it synchronously and returns Unit.
 */
package app.product.ui;

import app.product.listener.BrandSelectionListener;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel;
import kotlin.Unit;

public final class BrandSelectedHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BrandSuggestionSheet parent;
    public final BrandUiModel model;

    public BrandSelectedHandler(BrandSuggestionSheet brandSuggestionSheet, BrandUiModel brandUiModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.parent = brandSuggestionSheet;
        this.model = brandUiModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BrandSelectedHandler(this.parent, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BrandSelectedHandler brandSelectedHandler = (BrandSelectedHandler) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        brandSelectedHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any UI work.
        kotlin.ResultKt.throwOnFailure(obj);
        BrandSuggestionSheet brandSuggestionSheet = this.parent;
        BrandSelectionListener listener = brandSuggestionSheet.listener;
        // With no listener the brand is dropped, but the sheet is still dismissed. A set listener
        // must be an AddEditProductActivity, or the cast throws.
        if (listener != null) {
            ((AddEditProductActivity) listener).onBrandSelected(this.model);
        }
        // Dismissal comes after the callback returns, so the listener runs while the sheet is
        // still shown.
        brandSuggestionSheet.dismiss();
        return Unit.INSTANCE;
    }
}
