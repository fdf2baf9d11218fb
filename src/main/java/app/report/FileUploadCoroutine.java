/*
 * Coroutine body that turns a File into a file URI and passes it, with the stored file name and
 * replace flag, to ScreenCaptureThumbnail.openReportIssue. It follows the SuspendLambda shape:
 * create builds a fresh instance bound to a new continuation, and invoke creates one and runs
 * invokeSuspend once. invokeSuspend does all the work without ever suspending.
 */
package app.report;

import kotlin.ResultKt;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FileUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenCaptureThumbnail uploader;
    public final File file;
    public final String fileName;
    public final boolean replaceExisting;

    public FileUploadCoroutine(
        ScreenCaptureThumbnail uploader,
        File file,
        String fileName,
        boolean replaceExisting,
        Continuation completion) {
        super(2, completion);
        this.uploader = uploader;
        this.file = file;
        this.fileName = fileName;
        this.replaceExisting = replaceExisting;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ScreenCaptureThumbnail screenCaptureThumbnail = this.uploader;
        File file = this.file;
        String fileName = this.fileName;
        boolean replaceExisting = this.replaceExisting;
        return new FileUploadCoroutine(screenCaptureThumbnail, file, fileName, replaceExisting, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards what invokeSuspend returns and always returns Unit to its caller.
        FileUploadCoroutine coroutine = (FileUploadCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result is a failure, so openReportIssue is not
        // reached in that case.
        ResultKt.throwOnFailure(result);
        Uri data = Uri.fromFile(this.file);
        ScreenCaptureThumbnail screenCaptureThumbnail = this.uploader;
        String fileName = this.fileName;
        boolean replaceExisting = this.replaceExisting;
        screenCaptureThumbnail.openReportIssue(data, fileName, replaceExisting);
        return Unit.INSTANCE;
    }
}
