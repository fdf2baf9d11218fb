/*
 * Suspend lambda that, in one step without suspending, derives an archive name from the current
 * timestamp and the captured file name. It then asks Zipper to create a passworded archive under
 * that name, and returns the result as the coroutine's value.
 */
package app.util4;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.text.TextJoiner;
import app.zip.Zipper;

public final class ZipFileCoroutine extends SuspendLambda implements Function2 {

    public final Context context;

    public final String fileName;

    public ZipFileCoroutine(Context context, String fileName, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ZipFileCoroutine(this.context, this.fileName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ZipFileCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // The builder already holds the timestamp and '_' when it is passed to TextJoiner.join,
        // together with the captured name and ".zip".
        String fileName = TextJoiner.join((new StringBuilder("")).append(Timestamps.currentTimestamp()).append('_'), this.fileName, ".zip");
        Integer passwordSize = new Integer(7);
        // The size argument is fixed at 7, and whatever createPasswordedArchive returns becomes
        // the lambda's result.
        return Zipper.createPasswordedArchive(this.context, fileName, (Integer) passwordSize);
    }
}
