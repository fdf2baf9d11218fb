/*
 * Coroutine that, given a Boolean, closes SubmitEvidenceActivity with RESULT_OK when the value is
 * true and does nothing when it is false. create copies the flag into a fresh instance, and
 * invokeSuspend reads it once.
 */
package app.productlist;

import kotlin.ResultKt;

import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.app.Activity;

public final class SubmitEvidenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed from the invocation argument in create; a null Boolean fails there with
     * NullPointerException.
     */
    public boolean shouldFinish;
    public final SubmitEvidenceActivity activity;

    public SubmitEvidenceCoroutine(SubmitEvidenceActivity submitEvidenceActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = submitEvidenceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubmitEvidenceCoroutine coroutine = new SubmitEvidenceCoroutine(this.activity, continuation);
        coroutine.shouldFinish = (Boolean) obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing here makes a null argument throw before any new instance is created.
        bool.booleanValue();
        return ((SubmitEvidenceCoroutine) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown before the flag is read.
        ResultKt.throwOnFailure(obj);
        if (shouldFinish) {
            SubmitEvidenceActivity submitEvidenceActivity = this.activity;
            // The result is set before finish() so the caller receives it.
            submitEvidenceActivity.setResult(Activity.RESULT_OK);
            submitEvidenceActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
