/*
 * Runs as a coroutine body that looks up a content URI's display name and size through the
 * ContentResolver and returns them as a Pair of name and Long size. Only the first row of the
 * query is read. A null cursor or an empty result leaves the name null and the size 0. The cursor
 * is closed on both the normal and the throwing path. An IOException is logged and swallowed so
 * the defaults are still returned, while any other exception propagates.
 */
package app.cache;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.UploadedFileInput;

public final class FileMetadataQuery
extends SuspendLambda
implements Function2 {
    public final Context context;
    public final UploadedFileInput source;

    public FileMetadataQuery(Context context, UploadedFileInput uploadedFileInput, Continuation continuation) {
        this.context = context;
        this.source = uploadedFileInput;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance carrying the same context and source; the incoming value
        // is ignored.
        return new FileMetadataQuery(this.context, this.source, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileMetadataQuery)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A coroutine resumed with a failure rethrows it here, before any query is made.
        ResultKt.throwOnFailure(result);
        String displayName = null;
        long size = 0L;
        try {
            // The string in source.value is parsed as is; null projection, selection and sort
            // order ask the provider for all columns of all rows.
            Cursor cursor = this.context.getContentResolver().query(Uri.parse(this.source.value), null, null, null, null);
            if (cursor != null) {
                try {
                    int nameIndex = cursor.getColumnIndex("_display_name");
                    int sizeIndex = cursor.getColumnIndex("_size");
                    // Only the first row counts; when moveToFirst finds no row the size stays 0.
                    if (cursor.moveToFirst()) {
                        displayName = cursor.getString(nameIndex);
                        size = cursor.getLong(sizeIndex);
                    } else {
                        displayName = null;
                    }
                }
                catch (Throwable throwable) {
                    CloseableKt.closeFinally(cursor, throwable);
                    throw throwable;
                }
                // Reached only when the block above finished without throwing; the catch closes
                // the cursor itself before rethrowing.
                CloseableKt.closeFinally(cursor, null);
            }
        }
        catch (Exception exception) {
            // Only I/O failures are logged; anything else propagates
            if (!(exception instanceof IOException)) {
                throw exception;
            }
            // After logging, the method falls through and returns whatever name and size were read
            // before the failure, or the defaults.
            Log.e("fileuploader", "error: " + exception.getMessage() + ", " + exception);
        }
        // The size is boxed as a Long so readers of the Pair can take its second value as a
        // Number.
        return new Pair(displayName, new Long(size));
    }
}
