/*
 * Suspend lambda that takes a String and injects it into a ProductPreviewActivity through
 * injectData2. create copies the lambda for a new continuation and stores the string in L$0.
 * invoke builds that copy and runs its body at once, and invokeSuspend reads the string back and
 * hands it to the activity.
 */
package app.product.ui;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.Continuation2;
import app.coroutines.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.midarix.blibli.mta.product.view.ProductPreviewActivity;
import kotlin.Unit;

public final class PreviewDataCollector extends SuspendLambda implements SuspendFunction2 {
    public final ProductPreviewActivity $activity;
    public Object L$0;

    public PreviewDataCollector(ProductPreviewActivity productPreviewActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.$activity = productPreviewActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PreviewDataCollector previewDataCollector = new PreviewDataCollector(this.$activity, continuation2);
        previewDataCollector.L$0 = obj;
        return previewDataCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh copy, so this instance's L$0 stays untouched and separate
        // invocations never share a string.
        PreviewDataCollector previewDataCollector = (PreviewDataCollector) create((String) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        previewDataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.L$0;
        ProductPreviewActivity.injectData2(this.$activity, str);
        return Unit.INSTANCE;
    }
}
