/*
 * Suspend lambda that closes AddEditProductActivity. It picks one of two strings by a Boolean,
 * returns that string as the "successMessage" extra with RESULT_OK, and finishes the activity.
 * create stores the Boolean on a fresh instance, and invoke runs invokeSuspend on it at once.
 */
package app.product.ui;

import android.content.Intent;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.app.Activity;

public final class SaveSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddEditProductActivity activity;
    /**
     * Set only by create.
     */
    public boolean success;

    public SaveSuccessCoroutine(AddEditProductActivity addEditProductActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = addEditProductActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SaveSuccessCoroutine saveSuccessCoroutine = new SaveSuccessCoroutine(this.activity, continuation);
        saveSuccessCoroutine.success = ((Boolean) obj).booleanValue();
        return saveSuccessCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument is unboxed here, so a null Boolean throws a NullPointerException before
        // create runs.
        SaveSuccessCoroutine saveSuccessCoroutine = (SaveSuccessCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSuccessCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.success;
        AddEditProductActivity addEditProductActivity = this.activity;
        int i = AddEditProductActivity.INITIAL_VALUE;
        addEditProductActivity.getClass();
        // true selects the first string resource and false the second. Both go back with
        // RESULT_OK, so the caller tells them apart only by the message.
        int string = z ? 2131955218 : 2131955416;
        Intent intent = new Intent();
        intent.putExtra("successMessage", addEditProductActivity.getString(string));
        addEditProductActivity.setResult(Activity.RESULT_OK, intent);
        // finish comes after setResult so that the result is delivered to the caller.
        addEditProductActivity.finish();
        return Unit.INSTANCE;
    }
}
