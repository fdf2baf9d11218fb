/*
 * Suspend lambda that takes a ProductEditFlag and passes it to the activity's handleEditFlag with
 * a null second argument. create copies the activity into a new instance that stores the flag.
 * invoke runs create and then invokeSuspend at once, and invokeSuspend finishes without
 * suspending.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.model.ProductEditFlag;
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity;

import analytics.ResultUtils;
import app.product.edit.ProductEditFlagActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EditFlagCoroutine extends SuspendLambda implements Function2 {

    public final AddEditProductPriceAndStockActivity activity;
    /**
     * Set only by create; invokeSuspend casts it to ProductEditFlag.
     */
    public Object flag;

    public EditFlagCoroutine(AddEditProductPriceAndStockActivity addEditProductPriceAndStockActivity, Continuation continuation) {
        // Arity 2: the flag and the continuation.
        super(2, continuation);
        this.activity = addEditProductPriceAndStockActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        EditFlagCoroutine editFlagCoroutine = new EditFlagCoroutine(this.activity, continuation);
        editFlagCoroutine.flag = obj;
        return editFlagCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps each received flag apart from this instance's state.
        EditFlagCoroutine editFlagCoroutine = (EditFlagCoroutine) create((ProductEditFlag) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        editFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value from invoke goes through ResultUtils.throwOnFailure before the flag is
        // used.
        ResultUtils.throwOnFailure(obj);
        ProductEditFlag productEditFlag = (ProductEditFlag) this.flag;
        int i = ProductEditFlagActivity.DEFAULT_FLAG;
        this.activity.handleEditFlag(productEditFlag, null);
        return Unit.INSTANCE;
    }
}
