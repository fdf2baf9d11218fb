/*
 * Coroutine body that opens the Uri read-only through the ContentResolver, reads its size from the
 * ParcelFileDescriptor and returns it as a boxed Long. The descriptor is closed on both the normal
 * and the failing path. create rebinds the same resolver and Uri to a new completion, and invoke
 * runs that copy at once, so it never suspends.
 */
package app.datepicker2;

import kotlin.ResultKt;

import kotlin.io.CloseableKt;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Returns the file size in bytes, or -1 when no descriptor is available.
public final class FileSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentResolver resolver;
    public final Uri uri;

    public FileSizeCoroutine(ContentResolver resolver, Uri uri, Continuation completion) {
        super(2, completion);
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileSizeCoroutine(this.resolver, this.uri, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FileSizeCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any file is touched.
            ResultKt.throwOnFailure(result);
            Uri uri = this.uri;
            ParcelFileDescriptor open = this.resolver.openFileDescriptor(uri, "r");
            long statSize;
            if (open != null) {
                try {
                    statSize = open.getStatSize();
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        // Closes the descriptor, attaching any close failure to the original exception.
                        CloseableKt.closeFinally(open, t);
                    }
                }
                // Closes with no primary exception once the size has been read.
                CloseableKt.closeFinally(open, null);
            } else {
                statSize = -1L;
            }
            return new Long(statSize);
        } catch (Throwable thrown) {
            // Anything thrown, including a FileNotFoundException from openFileDescriptor, reaches
            // the caller as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is converted; the RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
