/*
 * Coroutine body that, when run, closes the add/edit product screen and shows the server-down
 * notice with a fixed message. invoke requires a non-null Boolean but otherwise ignores it,
 * creates a fresh instance with the same activity and runs it synchronously.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;
import kotlin.Unit;

public final class ServerDownHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddEditProductActivity activity;

    public ServerDownHandler(AddEditProductActivity addEditProductActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = addEditProductActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ServerDownHandler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).getClass();
        ServerDownHandler serverDownHandler = (ServerDownHandler) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        serverDownHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AddEditProductActivity addEditProductActivity = this.activity;
        // finish comes first and showServerDown after. finish only asks for the activity to end,
        // so the activity can still be used for the notice call.
        addEditProductActivity.finish();
        addEditProductActivity.showServerDown("Add/Edit Product First load internal error");
        return Unit.INSTANCE;
    }
}
